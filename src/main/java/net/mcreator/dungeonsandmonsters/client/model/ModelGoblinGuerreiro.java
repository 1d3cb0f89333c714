/*
 * Defines a small humanoid entity model with a head, a helmet, a body, two arms holding a mace and
 * a shield, and two legs, then animates and draws it. createBodyLayer builds the part tree and its
 * texture layout, and the constructor takes the baked root and keeps handles to parts under the
 * same string names. m_6973_ writes limb and head angles into those shared part fields. m_7695_
 * reads them when it draws the six root parts, and the child parts follow their parents.
 */
package net.mcreator.dungeonsandmonsters.client.model;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.blaze3d.vertex.VertexConsumer;

import net.minecraft.client.model.EntityModel;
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
import net.minecraft.world.entity.Entity;

public class ModelGoblinGuerreiro<T extends Entity> extends EntityModel<T> {
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "model_goblin_guerreiro"), "main");
	/**
	 * These fields hold parts of the baked tree. m_6973_ changes rotations on Head, the arms and
	 * the legs, and m_7695_ draws the six root parts. Capacete, Maca and Escudo are kept here but
	 * are never posed or drawn directly.
	 */
	public final ModelPart Head;
	public final ModelPart Capacete;
	public final ModelPart Body;
	public final ModelPart RightArm;
	public final ModelPart Maca;
	public final ModelPart LeftArm;
	public final ModelPart Escudo;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;
	/**
	 * Looks up each part by the names used in createBodyLayer, so a part renamed there must be
	 * renamed here too. Capacete, Maca and Escudo are children, so they are fetched from Head,
	 * RightArm and LeftArm, which therefore have to be assigned first.
	 */
	public ModelGoblinGuerreiro(ModelPart root) {
		this.Head = root.m_171324_("Head");
		this.Capacete = this.Head.m_171324_("Capacete");
		this.Body = root.m_171324_("Body");
		this.RightArm = root.m_171324_("RightArm");
		this.Maca = this.RightArm.m_171324_("Maca");
		this.LeftArm = root.m_171324_("LeftArm");
		this.Escudo = this.LeftArm.m_171324_("Escudo");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}
	/**
	 * Builds the whole part tree in model units. Each PartPose offset places a part's pivot
	 * relative to its parent, so root parts are measured from the model origin and children from
	 * their parent's pivot. Head and Body pivot at y 12, the arms at y 13 with x of plus or minus
	 * 2.5, and the legs at y 18.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// Head's boxes sit above its pivot. For example, the main 4x4x4 cube spans y -4 to 0, so
		// rotating the head turns it about its base at y 12.
		PartDefinition Head = partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 6).m_171488_(-2.0F, -4.0F, -2.0F, 4.0F, 4.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 27).m_171488_(-1.0F, -0.5F, -2.0F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 0).m_171488_(-1.0F, -2.0F, -3.0F, 2.0F, 1.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 12.0F, 0.0F));

		// cube_r1 to cube_r4 are 1x2x1 boxes posed in mirror pairs. cube_r1 and cube_r3 sit at x
		// 0.25 and -0.25 with z rotations of 1.3526 and -1.3526. cube_r4 and cube_r2 sit at x 1.25
		// and -1.25 with 0.7418 and -0.7418. Keep both sides of a pair in step when editing.
		Head.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(4, 36).m_171488_(-1.0F, -3.0F, -1.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.25F, -1.5F, 0.5F, 0.0F, 0.0F, 1.3526F));

		Head.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(8, 36).m_171488_(0.0F, -3.0F, -1.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.25F, 0.0F, 0.5F, 0.0F, 0.0F, -0.7418F));

		Head.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(12, 36).m_171488_(0.0F, -3.0F, -1.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.25F, -1.5F, 0.5F, 0.0F, 0.0F, -1.3526F));

		Head.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(0, 36).m_171488_(-1.0F, -3.0F, -1.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.25F, 0.0F, 0.5F, 0.0F, 0.0F, 0.7418F));

		// Capacete is a child of Head, offset 0.25 on z, so it moves with Head's angles without
		// any code of its own in m_6973_. Its boxes rise as high as y -8, well above Head's top at
		// y -4.
		Head.m_171599_("Capacete", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.5F, -5.0F, -2.75F, 5.0F, 1.0F, 5.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 19).m_171488_(-0.5F, -4.0F, -2.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 19).m_171488_(-1.0F, -4.5F, -2.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 19).m_171488_(0.0F, -4.5F, -2.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 34).m_171488_(1.5F, -4.5F, -1.75F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 34).m_171488_(-2.5F, -4.5F, 1.25F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 19).m_171488_(-2.5F, -4.0F, -0.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 34).m_171488_(-2.5F, -4.5F, 0.25F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 34).m_171488_(-2.5F, -4.5F, -1.75F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 34).m_171488_(1.5F, -4.5F, 0.25F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(12, 19).m_171488_(1.5F, -4.0F, -0.75F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 34).m_171488_(1.5F, -4.5F, 1.25F, 1.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(16, 29).m_171488_(-2.0F, -4.5F, 1.25F, 4.0F, 4.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 14).m_171488_(-2.0F, -5.5F, -2.25F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 29).m_171488_(-1.0F, -6.0F, -1.75F, 2.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 9).m_171488_(-0.5F, -7.0F, -1.25F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 9).m_171488_(-0.5F, -8.0F, -0.75F, 1.0F, 1.0F, 3.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 21).m_171488_(-0.5F, -7.0F, 0.75F, 1.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.25F));

		// Body pivots at the same point as Head, y 12, and its main box extends 6 units down to y
		// 18. The boxes with a size of 0 on one axis are flat planes lying between y 5.25 and
		// 7.75.
		PartDefinition Body = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(16, 13).m_171488_(-2.0F, 0.0F, -1.0F, 4.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 5).m_171488_(-2.0F, 4.75F, -1.25F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(30, 7).m_171488_(-2.0F, 4.75F, 0.25F, 4.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 33).m_171488_(1.25F, 4.75F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 33).m_171488_(-2.25F, 4.75F, -1.0F, 1.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(6, 33).m_171488_(-0.5F, 5.75F, -1.25F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 34).m_171488_(-1.5F, 5.25F, -1.25F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 16).m_171488_(0.5F, 5.25F, -1.25F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 5).m_171488_(1.25F, 5.25F, -1.25F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(26, 5).m_171488_(-2.25F, 5.25F, 1.25F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 24).m_171488_(-1.5F, 5.25F, 1.25F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 36).m_171488_(-0.5F, 5.75F, 1.25F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 22).m_171488_(0.5F, 5.25F, 1.25F, 1.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(24, 5).m_171488_(1.25F, 5.25F, 1.25F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F))
		.m_171514_(8, 25).m_171488_(2.25F, 5.25F, -1.25F, 0.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 20).m_171488_(-2.25F, 5.25F, 0.25F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 34).m_171488_(-2.25F, 5.25F, -1.25F, 0.0F, 1.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 18).m_171488_(2.25F, 5.25F, 0.25F, 0.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(22, 5).m_171488_(-2.25F, 5.25F, -1.25F, 1.0F, 1.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 12.0F, 0.0F));

		// cube_r5 holds two 2x2x1 boxes side by side starting at x -1 and 1. They are tilted
		// 0.2618 about x and pushed to z -0.9, just inside Body's main box, which starts at z -1.
		Body.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(0, 33).m_171488_(-1.0F, -2.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 33).m_171488_(1.0F, -2.0F, 0.0F, 2.0F, 2.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.0F, 2.75F, -0.9F, 0.2618F, 0.0F, 0.0F));

		// RightArm pivots at its shoulder, y 13, and its boxes start one unit above that at y -1.
		// As a result, the swing angle set in m_6973_ turns the arm about its top.
		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(22, 21).m_171488_(-1.5F, -1.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 0).m_171488_(-2.5F, -1.25F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-2.5F, 13.0F, 0.0F));

		// Maca is offset (6, 4.5, 0.75) from RightArm's pivot, which brings its boxes at x -7 and
		// -8 back near the arm. For example, the 3x3x3 box spans x -2 to 1 and z -7.25 to -4.25
		// relative to the shoulder.
		PartDefinition Maca = RightArm.m_171599_("Maca", CubeListBuilder.m_171558_().m_171514_(16, 6).m_171488_(-7.0F, -1.0F, -5.0F, 1.0F, 1.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 19).m_171488_(-8.0F, -2.0F, -8.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(6.0F, 4.5F, 0.75F));

		// cube_r6 to cube_r9 and cube_r10 to cube_r13 are twin sets of 1x1x1 boxes at y 2.5 or
		// -0.25 and z -5.75 or -8.25. The first set sits at x -4.75 and the second at x -8.25,
		// flanking the 3x3x3 box, which spans x -8 to -5. The second set has its last two rotation
		// angles negated and its box shifted to x -1 to 0.
		Maca.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(36, 3).m_171480_().m_171488_(0.0F, -2.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-4.75F, 2.5F, -5.75F, -2.9069F, -1.4789F, 2.9188F));

		Maca.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(36, 3).m_171480_().m_171488_(0.0F, -2.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-4.75F, -0.25F, -5.75F, -2.9069F, -1.4789F, 2.9188F));

		Maca.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(36, 3).m_171480_().m_171488_(0.0F, -2.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-4.75F, 2.5F, -8.25F, -2.9069F, -1.4789F, 2.9188F));

		Maca.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(36, 3).m_171480_().m_171488_(0.0F, -2.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(-4.75F, -0.25F, -8.25F, -2.9069F, -1.4789F, 2.9188F));

		Maca.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(36, 3).m_171488_(-1.0F, -2.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.25F, 2.5F, -5.75F, -2.9069F, 1.4789F, -2.9188F));

		Maca.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(36, 3).m_171488_(-1.0F, -2.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.25F, -0.25F, -5.75F, -2.9069F, 1.4789F, -2.9188F));

		Maca.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(36, 3).m_171488_(-1.0F, -2.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.25F, 2.5F, -8.25F, -2.9069F, 1.4789F, -2.9188F));

		Maca.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(36, 3).m_171488_(-1.0F, -2.0F, 0.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.25F, -0.25F, -8.25F, -2.9069F, 1.4789F, -2.9188F));

		// LeftArm mirrors RightArm around x 0. Its pivot is at x 2.5 instead of -2.5, and its
		// boxes reach out to x 2.5 instead of -2.5.
		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(0, 25).m_171488_(-0.5F, -1.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 0).m_171488_(-0.5F, -1.25F, -1.5F, 3.0F, 2.0F, 3.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(2.5F, 13.0F, 0.0F));

		// Escudo is offset -1 on x from LeftArm's pivot, so its boxes at x 2.5 to 3.5 end up 1.5
		// to 2.5 units outward of the shoulder, and they swing with LeftArm.
		LeftArm.m_171599_("Escudo", CubeListBuilder.m_171558_().m_171514_(12, 21).m_171488_(2.5F, 1.5F, -2.0F, 1.0F, 3.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(36, 13).m_171488_(2.5F, 2.0F, 2.0F, 1.0F, 2.0F, 1.0F, new CubeDeformation(0.0F))
		.m_171514_(32, 3).m_171488_(2.5F, 2.5F, 3.0F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-1.0F, 0.0F, 0.0F));

		// The legs pivot at y 18, the bottom of Body's main box, and extend 6 units down to y 24.
		// With x at plus or minus 0.95, the two 2-wide legs span -1.95 to 0.05 and -0.05 to 1.95,
		// overlapping by 0.1 at the centre.
		partdefinition.m_171599_("RightLeg", CubeListBuilder.m_171558_().m_171514_(8, 28).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-0.95F, 18.0F, 0.0F));

		partdefinition.m_171599_("LeftLeg", CubeListBuilder.m_171558_().m_171514_(28, 13).m_171488_(-1.0F, 0.0F, -1.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.95F, 18.0F, 0.0F));

		// 64, 64 sets the texture size against which every box's texture coordinates above are
		// laid out.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// The arm angles use a rate of 0.6662 per unit of limbSwing and are scaled by
		// limbSwingAmount, so with limbSwingAmount 0 all four limbs get angle 0. The added π
		// shifts RightArm half a cycle from LeftArm, which uses the same rate without it.
		this.RightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		// The legs use a rate of 1.0 rather than the arms' 0.6662. LeftLeg's extra factor of -1
		// makes its angle always the exact negative of RightLeg's.
		this.LeftLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
		// Dividing by 180/π turns the look angles from degrees to radians; for example, a
		// netHeadYaw of 90 gives about 1.5708. Both angles are written to Head only, and Capacete
		// turns with it.
		this.Head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		this.Head.f_104203_ = headPitch / (180F / (float) Math.PI);
		this.LeftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		this.RightLeg.f_104203_ = Mth.m_14089_(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
	}

	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Draws only the six root parts, each with the same light, overlay and colour. Capacete,
		// Maca, Escudo and the cube_r parts have no call of their own, being children of these, so
		// removing a line here also drops everything attached to that part.
		Head.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		Body.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
