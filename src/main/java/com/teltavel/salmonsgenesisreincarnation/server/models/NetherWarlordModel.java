/*
 * Builds the block mesh of a large warlord entity that holds a hammer, and poses it on every
 * frame. createBodyLayer lays out a tree of named parts and textured boxes. The constructor then
 * fetches the parts it animates from the baked root, using those same names. Each frame the pose
 * method resets every part, layers the keyframe animations linked to the entity's animation
 * states, and adds idle sway, arm swing, leg stepping and head look while the entity is alive.
 * Rendering draws the whole tree from the shared root.
 */
package com.teltavel.salmonsgenesisreincarnation.server.models;

import com.teltavel.salmonsgenesisreincarnation.server.animations.NetherWarlordAnimation;
import com.teltavel.salmonsgenesisreincarnation.server.entities.NetherWarlord;
import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.HierarchicalModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.PartPose;
import net.minecraft.client.model.geom.builders.CubeDeformation;
import net.minecraft.client.model.geom.builders.CubeListBuilder;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.client.model.geom.builders.PartDefinition;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;

/**
 * The animation hooks read the entity's animation-state fields directly, so the type bound is
 * restricted to NetherWarlord.
 */
public class NetherWarlordModel<T extends NetherWarlord> extends HierarchicalModel<T> {

	/**
	 * Key under which createBodyLayer's definition is registered and later baked into the root
	 * passed to the constructor.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "nether_warlord_rework"), "main");
	/**
	 * Top of the baked part tree. Every other field is a descendant reached from it, and rendering
	 * and pose resets both start here.
	 */
	private final ModelPart root;
	private final ModelPart everything;
	private final ModelPart waist;
	private final ModelPart Body;
	private final ModelPart Chain;
	private final ModelPart upper;
	private final ModelPart head;
	private final ModelPart RightArm;
	private final ModelPart Rarmue;
	private final ModelPart Rarmsita;
	private final ModelPart hammer;
	private final ModelPart LeftArm;
	private final ModelPart Larmue;
	private final ModelPart Larmsita;
	private final ModelPart bone;
	private final ModelPart AllLeg;
	private final ModelPart LeftLeg;
	private final ModelPart PantsL;
	private final ModelPart RightLeg;
	private final ModelPart PantsR;

	/**
	 * Each lookup name and parent must match the tree built in createBodyLayer exactly. A part
	 * that is renamed or moved to another parent fails the lookup when the model is constructed.
	 * Children with an _r suffix are not fetched, because only their parents are animated.
	 */
	public NetherWarlordModel(ModelPart root) {
		this.root = root;
		this.everything = root.m_171324_("everything");
		this.waist = everything.m_171324_("waist");
		this.Body = waist.m_171324_("Body");
		this.Chain = Body.m_171324_("Chain");
		this.upper = waist.m_171324_("upper");
		this.head = upper.m_171324_("head");
		this.RightArm = waist.m_171324_("RightArm");
		this.Rarmue = RightArm.m_171324_("Rarmue");
		this.Rarmsita = RightArm.m_171324_("Rarmsita");
		this.hammer = Rarmsita.m_171324_("hammer");
		this.LeftArm = waist.m_171324_("LeftArm");
		this.Larmue = LeftArm.m_171324_("Larmue");
		this.Larmsita = LeftArm.m_171324_("Larmsita");
		this.AllLeg = everything.m_171324_("AllLeg");
		this.LeftLeg = AllLeg.m_171324_("LeftLeg");
		this.PantsL = LeftLeg.m_171324_("PantsL");
		this.RightLeg = AllLeg.m_171324_("RightLeg");
		this.PantsR = RightLeg.m_171324_("PantsR");
		this.bone = waist.m_171324_("bone");
	}

	/**
	 * Offset-only groups hold the structure and are the parts that animate. The _rN children carry
	 * the boxes with a fixed baked rotation, so the group's own rotation stays free for animation.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Sets the whole model 24 units down from the origin, and the legs and waist are placed
		// relative to that point.
		PartDefinition everything = partdefinition.m_171599_("everything", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 24.0F, 0.0F));

		PartDefinition AllLeg = everything.m_171599_("AllLeg", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// The box is 12 tall and the leg pivot sits 12 above the base, so the foot lands at the
		// base of everything. It is mirrored and reuses the right leg's texture area at 0,16.
		PartDefinition LeftLeg = AllLeg.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171480_().m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(2.0F, -12.0F, 0.0F));

		PartDefinition PantsL = LeftLeg.m_171599_("PantsL", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.9358F, -0.019F, 0.0F));

		// The child's x offset of -0.4358 almost cancels the group's 0.9358, leaving the box about
		// 0.5 outward. A small roll of -0.0873 rad, about 5 degrees, flares the cloth away from
		// the body. The right side uses opposite signs.
		PantsL.m_171599_("PantsL_r1", CubeListBuilder.m_171558_().m_171514_(99, 112).m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4358F, 0.019F, 0.0F, 0.0F, 0.0F, -0.0873F));

		PartDefinition RightLeg = AllLeg.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(0, 16).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 12.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.0F, -12.0F, 0.0F));

		PartDefinition PantsR = RightLeg.m_171599_("PantsR", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.9358F, -0.019F, 0.0F));

		PantsR.m_171599_("PantsR_r1", CubeListBuilder.m_171558_().m_171514_(82, 41).m_171488_(-1.5F, 0.0F, -2.0F, 3.0F, 10.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.4358F, 0.019F, 0.0F, 0.0F, 0.0F, 0.0873F));

		// Parent of body, arms, head and back strips. The waist turns each frame for idle sway and
		// head follow, and everything above the legs moves with it.
		PartDefinition waist = everything.m_171599_("waist", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0559F, -13.8486F, -0.5903F));

		// Two boxes overlap here: an inner torso and a slightly inflated outer layer. The
		// different inflation of 0.01 and 0.1 keeps their faces from sitting in the same plane.
		PartDefinition Body = waist.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(16, 16).m_171488_(-4.0745F, -10.5962F, -1.2142F, 8.0F, 12.0F, 4.0F, new CubeDeformation(0.01F))
		.m_171514_(90, 60).m_171488_(-4.0745F, -11.0962F, -2.2142F, 8.0F, 11.0F, 6.0F, new CubeDeformation(0.1F)), PartPose.m_171419_(0.0186F, 0.4448F, -0.1955F));

		Body.m_171599_("Body_r1", CubeListBuilder.m_171558_().m_171514_(26, 100).m_171488_(-3.5F, -3.0F, -2.5F, 7.0F, 6.0F, 7.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5745F, -7.5962F, -2.2289F, 0.4313F, 0.762F, 0.3038F));

		PartDefinition Chain = Body.m_171599_("Chain", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.066F, -11.0333F, 0.5133F));

		// Four flat strips with zero depth. The roll of about -3.1408 rad, near -180 degrees,
		// turns them upside down about the Chain pivot.
		Chain.m_171599_("Chain_r1", CubeListBuilder.m_171558_().m_171514_(3, 61).m_171488_(-7.0F, -12.0F, 8.5F, 3.0F, 12.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(3, 61).m_171488_(-1.0F, -12.0F, 8.5F, 3.0F, 12.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(3, 61).m_171488_(-1.0F, -12.0F, 2.0F, 3.0F, 12.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(3, 61).m_171488_(-7.0F, -12.0F, 2.0F, 3.0F, 12.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5522F, -0.0044F, -4.9683F, 0.0005F, -0.0114F, -3.1408F));

		// The right arm group starts with a strong baked rotation, so the resting pose already
		// holds the arm raised. Animations add to this pose rather than replace it.
		PartDefinition RightArm = waist.m_171599_("RightArm", CubeListBuilder.m_171558_(), PartPose.m_171423_(-5.7898F, -11.0971F, 0.5903F, -0.8182F, -1.0794F, 1.4126F));

		PartDefinition Rarmue = RightArm.m_171599_("Rarmue", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-1.0F, 1.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.7339F, -0.0543F, 0.0F, -1.8936F, 1.4329F, -1.8907F));

		Rarmue.m_171599_("Rarmue_r1", CubeListBuilder.m_171558_().m_171514_(76, 146).m_171488_(-2.75F, -3.0F, 0.0F, 5.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4826F, 1.6111F, -0.25F, 0.0F, 1.5708F, 0.48F));

		PartDefinition Rarmsita = RightArm.m_171599_("Rarmsita", CubeListBuilder.m_171558_(), PartPose.m_171423_(-1.3911F, 4.5707F, -1.0F, -2.8664F, -0.6799F, -1.2075F));

		Rarmsita.m_171599_("Rarmsita_r1", CubeListBuilder.m_171558_().m_171514_(13, 143).m_171488_(-3.5F, -9.5F, -13.25F, 3.0F, 5.0F, 4.0F, new CubeDeformation(0.08F)), PartPose.m_171423_(12.375F, 4.125F, 0.0F, 0.198F, 1.3141F, -0.0235F));

		Rarmsita.m_171599_("Rarmsita_r2", CubeListBuilder.m_171558_().m_171514_(20, 51).m_171488_(-2.5F, -1.0F, -2.0F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.125F, 1.625F, 0.0F, -2.6106F, -1.3055F, 2.343F));

		Rarmsita.m_171599_("Rarmsita_r3", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(-0.5F, -2.0F, -1.75F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0648F, 0.4327F, 0.0F, -0.0873F, -0.2182F, -0.2618F));

		// Hammer boxes: two 7x9x6 head blocks either side of a 4x7x4 core, a 25-tall handle from y
		// -6.6 to 18.4, a cap at its far end, and a flat plate. As a child of Rarmsita it follows
		// the right forearm.
		PartDefinition hammer = Rarmsita.m_171599_("hammer", CubeListBuilder.m_171558_().m_171514_(38, 56).m_171488_(2.0F, -14.6071F, -2.7143F, 7.0F, 9.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(74, 108).m_171488_(-9.0F, -14.6071F, -2.7143F, 7.0F, 9.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(69, 29).m_171488_(-2.0F, -13.6071F, -1.7143F, 4.0F, 7.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(105, 97).m_171488_(-2.0F, 18.3929F, -1.7143F, 4.0F, 2.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(11, 82).m_171488_(-1.0F, -6.6071F, -0.7143F, 2.0F, 25.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(104, 147).m_171488_(-2.5F, -12.3571F, -1.7143F, 5.0F, 5.0F, 0.0F, new CubeDeformation(0.1F)), PartPose.m_171423_(6.5827F, 0.0423F, 1.213F, -0.3637F, 0.2351F, 1.1524F));

		// A 3x1x3 plate near the far end of the handle, turned 0.7854 rad (45 degrees) about Y.
		hammer.m_171599_("hammer_r1", CubeListBuilder.m_171558_().m_171514_(70, 67).m_171488_(-1.5F, -0.5F, -1.5F, 3.0F, 1.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 14.8929F, 0.2857F, 0.0F, 0.7854F, 0.0F));

		// Unlike the right arm, this one is posed only with a roll of about 5 degrees, so it hangs
		// near vertical at rest.
		PartDefinition LeftArm = waist.m_171599_("LeftArm", CubeListBuilder.m_171558_(), PartPose.m_171423_(5.9311F, -11.0866F, 0.5903F, 0.0F, 0.0F, -0.0873F));

		PartDefinition Larmue = LeftArm.m_171599_("Larmue", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.0F, 1.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-0.737F, -0.0648F, 0.0F));

		// Counterpart of Rarmue_r1 with yaw and roll negated. The large pivot offset of -5.25, 25
		// is offset by the box coordinates so that the shape lands at the upper arm.
		Larmue.m_171599_("Larmue_r1", CubeListBuilder.m_171558_().m_171514_(76, 146).m_171488_(-2.5F, -20.0F, -17.0F, 5.0F, 6.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.25F, 25.0F, 0.0F, 0.0F, -1.5708F, -0.48F));

		PartDefinition Larmsita = LeftArm.m_171599_("Larmsita", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171480_().m_171488_(-1.125F, -0.625F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171419_(-0.612F, 7.5602F, 0.0F));

		Larmsita.m_171599_("Larmsita_r1", CubeListBuilder.m_171558_().m_171514_(20, 51).m_171488_(-14.25F, 0.25F, -1.75F, 3.0F, 4.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-12.625F, 0.625F, 0.0F, -3.1222F, 0.0209F, -3.0786F));

		Larmsita.m_171599_("Larmsita_r2", CubeListBuilder.m_171558_().m_171514_(13, 143).m_171488_(-1.0F, -4.5F, -2.0F, 3.0F, 5.0F, 4.0F, new CubeDeformation(0.08F)), PartPose.m_171423_(-0.125F, 3.125F, 0.0F, 0.0F, 0.0F, 0.1745F));

		// Two flat strips tilted by plus and minus 0.0436 rad (about 2.5 degrees) so they splay
		// slightly apart below the waist.
		PartDefinition bone = waist.m_171599_("bone", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.0559F, 1.8486F, -1.4097F));

		bone.m_171599_("bone_r1", CubeListBuilder.m_171558_().m_171514_(59, 78).m_171488_(-1.5F, 0.0F, 4.0F, 3.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, 0.0436F, 0.0F, 0.0F));

		bone.m_171599_("bone_r2", CubeListBuilder.m_171558_().m_171514_(59, 78).m_171488_(-1.5F, 0.0F, 0.0F, 3.0F, 9.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 0.0F, 0.0F, -0.0436F, 0.0F, 0.0F));

		// Pivot sits at the top of the torso, so the head and anything added under upper turn
		// about the neck.
		PartDefinition upper = waist.m_171599_("upper", CubeListBuilder.m_171558_(), PartPose.m_171419_(-0.0559F, -11.1514F, 0.5903F));

		// An 8-unit head box inside a larger inflated shell, 10x9x9. Head rotation is overwritten
		// each frame by animateHeadLookTarget.
		PartDefinition head = upper.m_171599_("head", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0027F, -7.0281F, -3.9229F, 8.0F, 8.0F, 8.0F, new CubeDeformation(0.0F))
		.m_171514_(60, 1).m_171488_(-5.0027F, -8.0281F, -3.9229F, 10.0F, 9.0F, 9.0F, new CubeDeformation(0.01F)), PartPose.m_171423_(0.0356F, -0.4115F, -0.6863F, 0.0438F, 0.043F, 0.0076F));

		head.m_171599_("head_r1", CubeListBuilder.m_171558_().m_171514_(106, 28).m_171488_(-0.5F, -3.5F, -1.0F, 1.0F, 7.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(106, 28).m_171488_(-11.5F, -3.5F, -1.0F, 1.0F, 7.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.4973F, -6.5281F, 0.0771F, -0.5672F, 0.0F, 0.0F));

		head.m_171599_("head_r2", CubeListBuilder.m_171558_().m_171514_(19, 69).m_171488_(-1.0F, -29.0F, 12.0F, 2.0F, 2.0F, 6.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0027F, 24.9719F, 0.0771F, 0.6109F, 0.0F, 0.0F));

		head.m_171599_("head_r3", CubeListBuilder.m_171558_().m_171514_(32, 39).m_171488_(-9.25F, -30.0F, 1.25F, 8.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.0027F, 24.9719F, 0.0771F, 0.496F, 0.7092F, 0.3425F));
		// Every texOffs above must fit in the 256 by 256 texture sheet given here.
		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * Holds pi as a float, used to shift gait phases by fractions of a half turn.
	 */
	protected final float pi = (float) Math.PI;
	/**
	 * These values are recomputed at the start of every pose pass and hold no state between
	 * frames.
	 */
	protected float idle;
	protected float pitch;
	protected float headYaw;
	protected float walk;
	protected float walk1;
	protected float walk2;

	/**
	 * Order matters. The reset comes first, then keyframe animations, then additive procedural
	 * terms. Without the reset, the += terms would build up over frames.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float speed, float time, float headYaw, float headPitch) {
		// reset every part before applying this frame's animations
		this.root.m_171331_().forEach(ModelPart::m_233569_);
		// Idle breathing. As time passes the first factor cycles between 0 and 2, and it is scaled
		// by 1 - speed kept within 0 and 1. A speed of 1 or more therefore removes idle sway
		// entirely.
		idle = (Mth.m_14031_(time * 0.05f) + 1) * Mth.m_14036_(1 - speed, 0, 1);
		// Angles arrive in degrees and are converted to radians by multiplying by pi/180.
		this.pitch = headPitch * 0.017453292F;
		this.headYaw = headYaw * 0.017453292F;
		this.walk = (Mth.m_14031_(limbSwing) + 1) * speed;
		this.walk1 = (Mth.m_14089_(limbSwing * 0.5f) + 1) * speed;
		// walk2 drives the left arm. With speed 1 and limbSwing 0, walk2 is 0 and the arm's xRot
		// gains -(1 + (0-1)*5)*0.07 = 0.28. At limbSwing 2*pi, walk2 is 2 and the gain is -(1 +
		// 5)*0.07 = -0.42.
		this.walk2 = (-Mth.m_14089_(limbSwing * 0.5f) + 1) * speed;

		// Each entry plays only when its state is running, and several running at once add
		// together on the same parts. DEATH is included here, so it still plays after the alive
		// check below fails.
		this.m_233381_(entity.verticalSwingAnimationState, NetherWarlordAnimation.VERTICAL_SWING, time);
		this.m_233381_(entity.skullShootAnimationState, NetherWarlordAnimation.SKULL_SHOOT, time);
		this.m_233381_(entity.skullComboAnimationState, NetherWarlordAnimation.SKULL_SHOOT_COMBO, time);
		this.m_233381_(entity.smashAnimationState, NetherWarlordAnimation.SMASH, time);
		this.m_233381_(entity.volcanoAnimationState, NetherWarlordAnimation.VOLCANO, time);
		this.m_233381_(entity.smashPunchAnimationState, NetherWarlordAnimation.SMASH_PUNCH, time);
		this.m_233381_(entity.diagonalSwingAnimationState, NetherWarlordAnimation.DIAGONAL_SWING, time);
		this.m_233381_(entity.diagonalComboAnimationState, NetherWarlordAnimation.DIAGONAL_COMBO, time);
		this.m_233381_(entity.diagonalCombo2AnimationState, NetherWarlordAnimation.DIAGONAL_COMBO2, time);
		this.m_233381_(entity.skullCombo2AnimationState, NetherWarlordAnimation.SKULL_SHOOT_COMBO3, time);
		this.m_233381_(entity.throwHammerAnimationState, NetherWarlordAnimation.THROW_HAMMER, time);
		this.m_233381_(entity.deathAnimationState, NetherWarlordAnimation.DEATH, time);
		// Procedural motion runs only while alive, so a dying entity shows only keyframed poses.
		if (entity.m_6084_()) {

			this.waist.f_104203_ += this.idle * 0.05f;
			// The waist follows half the head yaw plus a fixed 0.0873 rad (5 degrees) twist.
			this.waist.f_104204_ += this.headYaw * 0.5f + 0.08726647F;

			//			LEFT ARM
			this.LeftArm.f_104203_ += -(speed + (this.walk2 - speed) * 5) * 0.07f;

			//			LEFT LEG 
			this.LeftLeg.f_104203_ += (Mth.m_14089_(limbSwing * 0.5f + 1.4f * pi)) * speed * 0.4f;
			// Only negative values survive the clamp, so the foot only ever rises. At speed 1 and
			// limbSwing pi, the left value of 2.2 is clamped to 0 while the right gets -2.2, which
			// lifts the right foot.
			this.LeftLeg.f_104201_ += Mth.m_14008_(Mth.m_14031_(limbSwing * 0.5f) * speed * 2.2, Double.NEGATIVE_INFINITY, 0.0);
			// Left and right forward strides differ by pi in phase, so one foot moves forward as
			// the other moves back, by up to 3 units times speed.
			this.LeftLeg.f_104202_ += Mth.m_14089_(limbSwing * 0.5f + 1f * pi) * speed * 3.0f;

			//			RIGHT LEG 
			this.RightLeg.f_104203_ += Mth.m_14089_(limbSwing * 0.5f + 0.4f * pi) * speed * 0.4f;
			// The pi shift puts the right foot's lift half a cycle after the left one.
			this.RightLeg.f_104201_ += Mth.m_14008_(Mth.m_14031_(limbSwing * 0.5f + 1f * pi) * speed * 2.2, Double.NEGATIVE_INFINITY, 0.0);
			this.RightLeg.f_104202_ += Mth.m_14089_(limbSwing * 0.5f) * speed * 3.0f;

			//			HEAD
			this.animateHeadLookTarget(headYaw, headPitch);
		}
	}

	/**
	 * Sets the head by assignment rather than addition, which replaces any head rotation the
	 * keyframe animations applied this frame.
	 */
	private void animateHeadLookTarget(float yRot, float xRot) {
		this.head.f_104203_ = xRot * 0.017453292F;
		this.head.f_104204_ = yRot * 0.017453292F;
	}


	/**
	 * Draws the entire tree from root with one light, overlay and colour.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		root.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}

	/**
	 * Keyframe channels are matched to parts by name under this root, so renaming a part in
	 * createBodyLayer disconnects it from its animation tracks.
	 */
	@Override
	public ModelPart m_142109_() {
		return root;
	}

}
