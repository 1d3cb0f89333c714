/*
 * Builds and animates a block-based entity model. createBodyLayer describes a tree of named parts
 * with their boxes and poses, and returns it with the sizes 128 and 128. The constructor takes the
 * baked root and stores those same parts in fields, reading nested parts from their parents.
 * m_6973_ sets the head and limb rotations from the swing and look values passed in, and m_7695_
 * draws the root-level parts. The name strings and the nesting in the constructor must match those
 * registered in createBodyLayer.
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

public class ModelReiCaveira<T extends Entity> extends EntityModel<T> {
	/**
	 * Pairs the namespace dungeons_and_monsters and path model_rei_caveira with the layer name
	 * main, so this layer has one shared key.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(
			new ResourceLocation("dungeons_and_monsters", "model_rei_caveira"), "main");
	public final ModelPart waist;
	public final ModelPart Body;
	public final ModelPart Head;
	public final ModelPart RightArm;
	public final ModelPart Espada;
	public final ModelPart LeftArm;
	public final ModelPart leftItem;
	public final ModelPart Escudo;
	public final ModelPart RightLeg;
	public final ModelPart LeftLeg;

	/**
	 * Reads each part from the parent that createBodyLayer gave it: Body from waist, Espada from
	 * RightArm, leftItem and Escudo from LeftArm, and the rest from root. Renaming or re-parenting
	 * a part in createBodyLayer needs the same change here.
	 */
	public ModelReiCaveira(ModelPart root) {
		this.waist = root.m_171324_("waist");
		this.Body = this.waist.m_171324_("Body");
		this.Head = root.m_171324_("Head");
		this.RightArm = root.m_171324_("RightArm");
		this.Espada = this.RightArm.m_171324_("Espada");
		this.LeftArm = root.m_171324_("LeftArm");
		this.leftItem = this.LeftArm.m_171324_("leftItem");
		this.Escudo = this.LeftArm.m_171324_("Escudo");
		this.RightLeg = root.m_171324_("RightLeg");
		this.LeftLeg = root.m_171324_("LeftLeg");
	}

	/**
	 * Offsets in each pose are relative to the parent part, so a child's boxes move with its
	 * parent's rotation.
	 */
	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();
		// waist has no boxes of its own; it only holds a pose and is the parent of Body.
		PartDefinition waist = partdefinition.m_171599_("waist", CubeListBuilder.m_171558_(),
				PartPose.m_171419_(0.0F, 12.0F, 0.0F));
		// Body's offset of -12 cancels waist's 12, which puts Body's pivot back at y 0 of the root
		// while it still moves with waist.
		waist.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171488_(-5.8F, -13.6F, -3.1F, 12.0F,
				8.0F, 6.0F, new CubeDeformation(0.0F)).m_171514_(48, 0).m_171488_(-4.8F, 3.4F, -3.1F, 10.0F, 2.0F, 6.0F,
						new CubeDeformation(0.0F)).m_171514_(72, 46).m_171488_(-5.8F, -13.6F, -3.85F, 5.0F, 4.0F, 1.0F,
								new CubeDeformation(0.0F)).m_171514_(72, 51).m_171488_(1.2F, -13.6F, -3.85F, 5.0F, 4.0F,
										1.0F, new CubeDeformation(0.0F)).m_171514_(76, 32).m_171488_(2.2F, -8.6F, -3.85F,
												4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(32, 64)
				.m_171488_(1.2F, -5.6F, -2.6F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(32, 60).m_171488_(4.2F,
						-5.6F, -2.6F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(72, 56).m_171488_(2.2F, -3.6F,
								-2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(32, 72).m_171488_(-4.55F,
										-5.6F, -2.6F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(78, 56)
				.m_171488_(-3.55F, -3.6F, -2.6F, 2.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(32, 68).m_171488_(
						-1.55F, -5.6F, -2.6F, 1.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(76, 36).m_171488_(-5.8F,
								-8.6F, -3.85F, 4.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -12.0F, 0.0F));
		// Head hangs from the root rather than from waist or Body, so it is posed and drawn on its
		// own; its pivot sits at y -2.75.
		partdefinition.m_171599_("Head", CubeListBuilder.m_171558_().m_171514_(0, 26).m_171488_(-5.8F, -21.7F, -6.2F,
				12.0F, 8.0F, 12.0F, new CubeDeformation(0.0F)).m_171514_(80, 0).m_171488_(-0.8F, -14.2F, -1.2F, 2.0F, 4.0F,
						1.0F, new CubeDeformation(0.0F)).m_171514_(32, 0).m_171488_(-4.0F, -8.0F, -4.0F, 8.0F, 8.0F, 8.0F,
								new CubeDeformation(0.5F)).m_171514_(60, 70).m_171488_(-6.0F, -30.0F, 4.0F, 2.0F, 8.0F,
										2.0F, new CubeDeformation(0.0F)).m_171514_(60, 70).m_171488_(4.0F, -30.0F, 4.0F,
												2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(60, 70).m_171488_(4.0F,
														-30.0F, -6.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F))
				.m_171514_(60, 70).m_171488_(-5.5F, -30.0F, -6.0F, 2.0F, 8.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(68,
						76).m_171488_(-3.5F, -25.0F, -6.0F, 2.0F, 3.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(76, 25)
				.m_171488_(-1.5F, -27.0F, -6.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(76, 40).m_171488_(2.5F,
						-26.0F, -6.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(76, 40).m_171488_(0.5F, -26.0F,
								-6.0F, 2.0F, 4.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(36, 46).m_171488_(-4.5F,
										-25.0F, -5.0F, 9.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)).m_171514_(76, 25)
				.m_171488_(0.5F, -27.0F, 4.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(76, 17).m_171488_(-0.5F,
						-28.0F, 4.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(76, 17).m_171488_(-4.5F, -28.0F,
								4.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(76, 17).m_171488_(-5.5F,
										-28.0F, 0.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(76, 17)
				.m_171488_(4.5F, -28.0F, 0.0F, 2.0F, 6.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(76, 25).m_171488_(-2.5F,
						-27.0F, 4.0F, 2.0F, 5.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(68, 33).m_171488_(-0.8F, -2.85F,
								-0.85F, 2.0F, 11.0F, 2.0F, new CubeDeformation(0.0F)).m_171514_(-4, -2).m_171488_(-1.75F,
										4.0F, -2.0F, 4.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, -2.75F, 0.0F));
		// The arms pivot at y -12, the right one at x -5 and the left at x 6; each is a single 3
		// by 19 by 3 box with further parts hung beneath it.
		PartDefinition RightArm = partdefinition.m_171599_("RightArm",
				CubeListBuilder.m_171558_().m_171514_(36, 58).m_171488_(-3.7F, -1.6F, -1.55F, 3.0F, 19.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(-5.0F, -12.0F, 0.0F));
		// Espada is a child of RightArm, posed 14 down and 1 forward from the arm's pivot, so it
		// turns with whatever rotation m_6973_ gives that arm.
		PartDefinition Espada = RightArm.m_171599_("Espada", CubeListBuilder.m_171558_().m_171514_(0, 0)
				.m_171488_(-2.5F, -1.25F, -28.0F, 1.0F, 3.0F, 23.0F, new CubeDeformation(0.0F)).m_171514_(68, 8).m_171488_(-3.0F,
						-0.75F, -4.25F, 2.0F, 2.0F, 7.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(0.0F, 14.0F, 1.0F));
		// Espada_r1 to Espada_r7 are separate child parts because each needs its own tilted pose;
		// r1, r5, r6 and r7 reuse one 3 by 3 by 3 box at different offsets, all tilted by -0.8727.
		Espada.m_171599_("Espada_r1",
				CubeListBuilder.m_171558_().m_171514_(68, 70).m_171488_(-1.0F, -2.0F, -2.0F, 3.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.5F, -2.0F, -5.0F, -0.8727F, 0.0F, 0.0F));
		Espada.m_171599_("Espada_r2",
				CubeListBuilder.m_171558_().m_171514_(32, 80).m_171488_(-1.0F, -2.0F, -2.0F, 1.0F, 2.0F, 2.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-1.5F, 1.6F, -28.0F, -0.829F, 0.0F, 0.0F));
		// Espada_r3 is the only one tilted by positive 0.8727, and it wraps its box in two extra
		// builder calls; r4 uses the same pair (76, 76) and box size with the opposite tilt.
		Espada.m_171599_("Espada_r3",
				CubeListBuilder.m_171558_().m_171514_(76, 76).m_171480_()
						.m_171488_(-1.0F, -1.0F, -1.0F, 3.0F, 3.0F, 1.0F, new CubeDeformation(0.0F)).m_171555_(false),
				PartPose.m_171423_(-2.5F, -4.75F, -6.25F, 0.8727F, 0.0F, 0.0F));
		Espada.m_171599_("Espada_r4",
				CubeListBuilder.m_171558_().m_171514_(76, 76).m_171488_(-1.0F, -2.0F, -1.0F, 3.0F, 3.0F, 1.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.5F, 5.75F, -6.5F, -0.8727F, 0.0F, 0.0F));
		Espada.m_171599_("Espada_r5",
				CubeListBuilder.m_171558_().m_171514_(68, 70).m_171488_(-1.0F, -2.0F, -2.0F, 3.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.5F, 4.0F, -5.0F, -0.8727F, 0.0F, 0.0F));
		Espada.m_171599_("Espada_r6",
				CubeListBuilder.m_171558_().m_171514_(68, 70).m_171488_(-1.0F, -2.0F, -2.0F, 3.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.5F, 1.0F, -5.0F, -0.8727F, 0.0F, 0.0F));
		Espada.m_171599_("Espada_r7",
				CubeListBuilder.m_171558_().m_171514_(68, 70).m_171488_(-1.0F, -2.0F, -2.0F, 3.0F, 3.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171423_(-2.5F, 1.0F, 3.0F, -0.8727F, 0.0F, 0.0F));
		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm",
				CubeListBuilder.m_171558_().m_171514_(48, 58).m_171488_(0.3F, -1.6F, -1.55F, 3.0F, 19.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(6.0F, -12.0F, 0.0F));
		// leftItem has an empty box list and only a pose, 21 below and 1 ahead of LeftArm's pivot,
		// so it draws nothing itself.
		LeftArm.m_171599_("leftItem", CubeListBuilder.m_171558_(), PartPose.m_171419_(0.0F, 21.0F, 1.0F));
		// Escudo is posed at x -4.25 while most of its boxes start at x 7.6521, so those boxes
		// begin about 3.40 to the right of LeftArm's pivot (7.6521 - 4.25 = 3.4021).
		LeftArm.m_171599_("Escudo",
				CubeListBuilder.m_171558_().m_171514_(48, 8)
						.m_171488_(7.6521F, -8.4202F, -4.413F, 1.0F, 10.0F, 9.0F, new CubeDeformation(0.0F)).m_171514_(24,
								76)
						.m_171488_(8.3731F, -3.7299F, -1.471F, 1.0F, 5.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(60,
								58)
						.m_171488_(7.6521F, -11.3172F, -4.413F, 1.0F, 3.0F, 9.0F, new CubeDeformation(0.0F)).m_171514_(48,
								27)
						.m_171488_(7.6521F, 1.4059F, -4.413F, 1.0F, 9.0F, 9.0F, new CubeDeformation(0.0F)).m_171514_(24,
								60)
						.m_171488_(7.6521F, -8.4781F, 4.413F, 1.0F, 13.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(68,
								17)
						.m_171488_(7.6521F, -8.4781F, -7.355F, 1.0F, 13.0F, 3.0F, new CubeDeformation(0.0F)).m_171514_(32,
								76)
						.m_171488_(7.6521F, -9.1172F, -5.184F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(32,
								78)
						.m_171488_(7.6521F, -9.2172F, 4.213F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(80, 5)
						.m_171488_(7.6521F, 4.2429F, -5.134F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(80, 5)
						.m_171488_(7.6521F, 4.2429F, 4.163F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)),
				PartPose.m_171419_(-4.25F, 14.0F, 0.0F));
		// The legs pivot at y 4, the right one at x -2 and the left at x 3, and each box starts 1
		// below its pivot.
		partdefinition.m_171599_("RightLeg",
				CubeListBuilder.m_171558_().m_171514_(0, 60).m_171488_(-2.55F, 1.0F, -1.55F, 3.0F, 19.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(-2.0F, 4.0F, 0.0F));
		partdefinition.m_171599_("LeftLeg",
				CubeListBuilder.m_171558_().m_171514_(12, 60).m_171488_(-1.35F, 1.0F, -1.55F, 3.0F, 19.0F, 3.0F,
						new CubeDeformation(0.0F)),
				PartPose.m_171419_(3.0F, 4.0F, 0.0F));
		// The two 128 values are the layer's texture width and height.
		return LayerDefinition.m_171565_(meshdefinition, 128, 128);
	}

	/**
	 * Writes rotations only for RightArm, LeftArm, RightLeg, LeftLeg and Head. Espada and Escudo
	 * follow their arm, and waist and Body keep their built pose.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw,
			float headPitch) {
		// The right arm uses the same rate of 0.6662 as the left, but adds π to the argument. With
		// limbSwingAmount 0, every limb value here is 0 whatever limbSwing is.
		RightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		// LeftLeg is RightLeg's value times -1, so the two legs always mirror each other. The legs
		// run at rate 1 and the arms at 0.6662, so legs and arms drift out of step.
		LeftLeg.f_104203_ = Mth.m_14089_(limbSwing * 1F) * -1F * limbSwingAmount;
		// Dividing by 180/π converts degrees to radians; a netHeadYaw of 90 gives about 1.5708.
		Head.f_104204_ = netHeadYaw / (180F / (float) Math.PI);
		Head.f_104203_ = headPitch / (180F / (float) Math.PI);
		LeftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
		RightLeg.f_104203_ = Mth.m_14089_(limbSwing * 1F) * 1F * limbSwingAmount;
	}

	/**
	 * Draws only the six root-level parts; Body, Espada, Escudo and leftItem are reached through
	 * the parents drawn here. A new root-level part added in createBodyLayer would also need its
	 * own call here.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay,
			float red, float green, float blue, float alpha) {
		waist.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		Head.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		RightLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftLeg.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
