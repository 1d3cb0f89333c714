/*
 * Defines an armour mesh made of a torso shell and two shoulder pieces, and poses and draws it for
 * any entity type. createBodyLayer builds the whole geometry as a tree of named parts on a 64×64
 * texture. The constructor receives a root part built from that tree and keeps its three top-level
 * parts, found by the same names. The animation method rewrites only the two arm parts from the
 * walk inputs, and the render method draws all three parts in turn with one shared set of light,
 * overlay and colour values. Nothing here moves Body, so it renders at the pose it was given when
 * the layer was built.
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

/**
 * Generic over any Entity because the animation reads only the two walk values passed in, never
 * the entity itself.
 */
public class ModelPlateArmor<T extends Entity> extends EntityModel<T> {
	/**
	 * Public constant naming this model's layer: the namespace and path given here plus the layer
	 * name "main". Code that refers to this layer can share this one value instead of rebuilding
	 * the id.
	 */
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("dungeons_and_monsters", "model_plate_armor"), "main");
	/**
	 * Torso part, holding the four plates plus the child cubes cube_r1 to cube_r55; only the
	 * render method reads it.
	 */
	public final ModelPart Body;
	/**
	 * Right shoulder part with children cube_r56 to cube_r75; its pose is overwritten on every
	 * animation call, and because those children hang under it they move with it.
	 */
	public final ModelPart RightArm;
	/**
	 * Left shoulder part with children cube_r76 to cube_r95, handled the same way as RightArm.
	 */
	public final ModelPart LeftArm;

	/**
	 * root must contain children named exactly "Body", "RightArm" and "LeftArm", the names
	 * createBodyLayer gives its three top-level parts, so renaming a part in one place means
	 * renaming it in the other.
	 */
	public ModelPlateArmor(ModelPart root) {
		// Lookups go through root directly, so only top-level parts are reachable here; the cube_r
		// children are not kept as fields and are reached only through the part that owns them.
		this.Body = root.m_171324_("Body");
		this.RightArm = root.m_171324_("RightArm");
		this.LeftArm = root.m_171324_("LeftArm");
	}

	/**
	 * Builds the mesh and returns it as a layer definition; it takes no input and changes no
	 * state, so every call yields the same geometry. Coordinates are model units with Body pivoted
	 * at the root origin and the arms pivoted at x = −5 and x = 5, y = 2.
	 */
	public static LayerDefinition createBodyLayer() {
		// meshdefinition owns the whole tree; the part taken from it next is the root that Body,
		// RightArm and LeftArm are attached to.
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Body sits at the root origin with no rotation. Its four slabs are 12 tall: a front plate
		// at z −3 to −2 and a back plate at z 2 to 3, both spanning x −4 to 4, plus two 1-wide,
		// 4-deep side plates at x −4.25 to −3.25 and 3.25 to 4.25 that fill z −2 to 2 between them
		// and stick out 0.25 past the front and back plates' edges.
		PartDefinition armorPlate = partdefinition.m_171599_("Body", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-4.0F, 0.0F, -3.0F, 8.0F, 12.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 13).m_171488_(-4.0F, 0.0F, 2.0F, 8.0F, 12.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(0, 26).m_171488_(-4.25F, 0.0F, -2.0F, 1.0F, 12.0F, 4.0F, new CubeDeformation(0.0F))
				.m_171514_(10, 28).m_171488_(3.25F, 0.0F, -2.0F, 1.0F, 12.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 0.0F, 0.0F));

		// From here on almost every child repeats one box, a 1×1×1 cube at local x 4 to 5, y −1 to
		// 0, z −0.3 to 0.7, under a pose turned −1.5708 (−π/2, a quarter turn) about Y. Since the
		// box and turn are the same, a stud's place is set by its pivot alone. To move one, change
		// its pivot; changing its box shifts it against its neighbours. A turn about Y leaves y
		// unchanged, so cube_r1's second box at local y 0 stacks directly beside the first along
		// y.
		armorPlate.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(24, 44).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(44, 6).m_171488_(4.0F, 0.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, 7.0F, -1.25F, 0.0F, -1.5708F, 0.0F));

		// Same pivot height and depth as cube_r1 (y 7, z −1.25) but x 4.5, one unit over, so it
		// starts the x 4.5 column that cube_r20 to cube_r26 continue.
		armorPlate.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(8, 44).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.5F, 7.0F, -1.25F, 0.0F, -1.5708F, 0.0F));

		// cube_r3 to cube_r7 and cube_r10 to cube_r12 form one row at pivot z −7.95, with x
		// stepping by 1 from −3.5 to 3.5. Their pivot heights run y 8, 9, 10, 11, 12, 10, 9, 8 in
		// x order, cube_r3 here being the x −2.5, y 9 entry.
		armorPlate.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(36, 16).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, 9.0F, -7.95F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(36, 18).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 10.0F, -7.95F, 0.0F, -1.5708F, 0.0F));

		// Second box at local y −2, one step further toward negative y, making a two-cube column;
		// cube_r7 and cube_r12 do the same, while cube_r6 puts its second box at y 0 instead.
		armorPlate.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(36, 20).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(14, 26).m_171488_(4.0F, -2.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, 8.0F, -7.95F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(36, 22).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(36, 24).m_171488_(4.0F, 0.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 11.0F, -7.95F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r7", CubeListBuilder.m_171558_().m_171514_(36, 26).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(34, 37).m_171488_(4.0F, -2.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 12.0F, -7.95F, 0.0F, -1.5708F, 0.0F));

		// cube_r8 and cube_r9 are a pair on the same texture offset (34, 28) with 1×1×4 boxes.
		// cube_r9 turns −π/2 about Y and +π/4 (0.7854) about Z with its box at x 4 to 5 and pivot
		// x −1.5. cube_r8 turns +π/2 and −π/4 with its box at x −5 to −4 and pivot x 1.3. It is
		// also the only child whose builder calls m_171480_() before its box and m_171555_(false)
		// after it; keep that pair around the box when editing it.
		armorPlate.m_171599_("cube_r8", CubeListBuilder.m_171558_().m_171514_(34, 28).m_171480_().m_171488_(-5.0F, -1.0F, -0.3F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(1.3F, 4.0F, -8.25F, 0.0F, 1.5708F, -0.7854F));

		armorPlate.m_171599_("cube_r9", CubeListBuilder.m_171558_().m_171514_(34, 28).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 4.0F, -8.25F, 0.0F, -1.5708F, 0.7854F));

		// Continues the z −7.95 row at x 1.5, y 10; with cube_r11 and cube_r12 it completes the
		// run begun at cube_r3.
		armorPlate.m_171599_("cube_r10", CubeListBuilder.m_171558_().m_171514_(38, 33).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5F, 10.0F, -7.95F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r11", CubeListBuilder.m_171558_().m_171514_(38, 35).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, 9.0F, -7.95F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r12", CubeListBuilder.m_171558_().m_171514_(38, 37).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(34, 35).m_171488_(4.0F, -2.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, 8.0F, -7.95F, 0.0F, -1.5708F, 0.0F));

		// Starts a second row at z −1.25 with the same shape: cube_r13 to cube_r18 sit at (2.5,
		// 9), (1.5, 10), (0.5, 11), (−0.5, 12), (−1.5, 10), (−2.5, 9). cube_r1 at (3.5, 7) and
		// cube_r34 at (−3.5, 8) sit at its two ends.
		armorPlate.m_171599_("cube_r13", CubeListBuilder.m_171558_().m_171514_(44, 4).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, 9.0F, -1.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r14", CubeListBuilder.m_171558_().m_171514_(4, 44).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5F, 10.0F, -1.25F, 0.0F, -1.5708F, 0.0F));

		// Two boxes at local y −1 and 0, like cube_r6; between the two rows the x values of the y
		// 11 and y 12 children are swapped (0.5 at y 11 here, −0.5 in the z −7.95 row).
		armorPlate.m_171599_("cube_r15", CubeListBuilder.m_171558_().m_171514_(44, 2).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(44, 0).m_171488_(4.0F, 0.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 11.0F, -1.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r16", CubeListBuilder.m_171558_().m_171514_(0, 44).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(36, 43).m_171488_(4.0F, -2.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 12.0F, -1.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r17", CubeListBuilder.m_171558_().m_171514_(40, 43).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 10.0F, -1.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r18", CubeListBuilder.m_171558_().m_171514_(32, 43).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, 9.0F, -1.25F, 0.0F, -1.5708F, 0.0F));

		// cube_r19 to cube_r33 form two side columns at pivot y 7. The x −4.5 column has eight
		// pivots at z −1.25, −2.25 and so on to −7.25, then −7.95. The x 4.5 column matches it,
		// counting cube_r2. The last step is 0.7 rather than 1, so with 1-unit cubes the two end
		// studs of each column overlap by 0.3 along z.
		armorPlate.m_171599_("cube_r19", CubeListBuilder.m_171558_().m_171514_(44, 12).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 7.0F, -5.25F, 0.0F, -1.5708F, 0.0F));

		// Uses texture offset (44, 22), the same as cube_r21, so both cubes map the same texels.
		armorPlate.m_171599_("cube_r20", CubeListBuilder.m_171558_().m_171514_(44, 22).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.5F, 7.0F, -2.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r21", CubeListBuilder.m_171558_().m_171514_(44, 22).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.5F, 7.0F, -3.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r22", CubeListBuilder.m_171558_().m_171514_(44, 20).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.5F, 7.0F, -4.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r23", CubeListBuilder.m_171558_().m_171514_(20, 44).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.5F, 7.0F, -5.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r24", CubeListBuilder.m_171558_().m_171514_(44, 18).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.5F, 7.0F, -6.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r25", CubeListBuilder.m_171558_().m_171514_(44, 16).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.5F, 7.0F, -7.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r26", CubeListBuilder.m_171558_().m_171514_(34, 33).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.5F, 7.0F, -7.95F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r27", CubeListBuilder.m_171558_().m_171514_(10, 26).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 7.0F, -7.95F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r28", CubeListBuilder.m_171558_().m_171514_(16, 44).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 7.0F, -7.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r29", CubeListBuilder.m_171558_().m_171514_(44, 14).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 7.0F, -6.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r30", CubeListBuilder.m_171558_().m_171514_(44, 10).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 7.0F, -3.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r31", CubeListBuilder.m_171558_().m_171514_(12, 44).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 7.0F, -4.25F, 0.0F, -1.5708F, 0.0F));

		// cube_r32, cube_r33 and the first two boxes of cube_r34 all use texture offset (44, 8)
		// and so show the same texels.
		armorPlate.m_171599_("cube_r32", CubeListBuilder.m_171558_().m_171514_(44, 8).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 7.0F, -1.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r33", CubeListBuilder.m_171558_().m_171514_(44, 8).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.5F, 7.0F, -2.25F, 0.0F, -1.5708F, 0.0F));

		// Three boxes at local y −1, −2 and −9. With pivot y 8 they cover Body y 6 to 8 as a
		// two-cube column plus one lone cube at y −1 to 0, the same height as the cube_r35 to
		// cube_r41 row.
		armorPlate.m_171599_("cube_r34", CubeListBuilder.m_171558_().m_171514_(44, 8).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(44, 8).m_171488_(4.0F, -2.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(44, 24).m_171488_(4.0F, -9.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, 8.0F, -1.25F, 0.0F, -1.5708F, 0.0F));

		// cube_r35 to cube_r41 form a row at pivot y 0, z −2.25, x from 3.5 down to −2.5 in steps
		// of 1. Their boxes cover Body y −1 to 0, just outside the plates' 0 to 12 range, and
		// cube_r35's second box reaches y −2 to −1.
		armorPlate.m_171599_("cube_r35", CubeListBuilder.m_171558_().m_171514_(48, 10).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(48, 12).m_171488_(4.0F, -2.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, 0.0F, -2.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r36", CubeListBuilder.m_171558_().m_171514_(48, 8).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, 0.0F, -2.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r37", CubeListBuilder.m_171558_().m_171514_(8, 48).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5F, 0.0F, -2.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r38", CubeListBuilder.m_171558_().m_171514_(48, 6).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 0.0F, -2.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r39", CubeListBuilder.m_171558_().m_171514_(48, 4).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 0.0F, -2.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r40", CubeListBuilder.m_171558_().m_171514_(4, 48).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 0.0F, -2.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r41", CubeListBuilder.m_171558_().m_171514_(48, 2).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, 0.0F, -2.25F, 0.0F, -1.5708F, 0.0F));

		// cube_r42 to cube_r45 run along x 3.5 at z −3.25 to −6.25. cube_r46 to cube_r50 run along
		// x −3.5 and cover z −2.25 to −6.25, cube_r48 being the −2.25 one. With pivot y −1 all of
		// them sit at Body y −2 to −1.
		armorPlate.m_171599_("cube_r42", CubeListBuilder.m_171558_().m_171514_(42, 33).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, -1.0F, -3.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r43", CubeListBuilder.m_171558_().m_171514_(42, 35).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, -1.0F, -4.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r44", CubeListBuilder.m_171558_().m_171514_(42, 37).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, -1.0F, -5.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r45", CubeListBuilder.m_171558_().m_171514_(42, 39).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, -1.0F, -6.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r46", CubeListBuilder.m_171558_().m_171514_(24, 42).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, -1.0F, -3.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r47", CubeListBuilder.m_171558_().m_171514_(20, 42).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, -1.0F, -4.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r48", CubeListBuilder.m_171558_().m_171514_(12, 48).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, -1.0F, -2.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r49", CubeListBuilder.m_171558_().m_171514_(28, 42).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, -1.0F, -6.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r50", CubeListBuilder.m_171558_().m_171514_(4, 42).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, -1.0F, -5.25F, 0.0F, -1.5708F, 0.0F));

		// Three boxes at local y −1, −2 and −3 from pivot y 2 give a column over Body y −1 to 2.
		// Its x of −4.4 is 0.1 inward of the −4.5 side column.
		armorPlate.m_171599_("cube_r51", CubeListBuilder.m_171558_().m_171514_(40, 20).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(20, 40).m_171488_(4.0F, -2.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(40, 18).m_171488_(4.0F, -3.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.4F, 2.0F, -7.25F, 0.0F, -1.5708F, 0.0F));

		// cube_r52 to cube_r55 sit at pivot y 0, z −7.25 at x −3.5, −2.5, 3.5 and 2.5, so this row
		// has studs only at its two ends and none for x −1.5 to 1.5.
		armorPlate.m_171599_("cube_r52", CubeListBuilder.m_171558_().m_171514_(44, 47).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.5F, 0.0F, -7.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r53", CubeListBuilder.m_171558_().m_171514_(40, 16).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.5F, 0.0F, -7.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r54", CubeListBuilder.m_171558_().m_171514_(40, 14).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, 0.0F, -7.25F, 0.0F, -1.5708F, 0.0F));

		armorPlate.m_171599_("cube_r55", CubeListBuilder.m_171558_().m_171514_(40, 12).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, 0.0F, -7.25F, 0.0F, -1.5708F, 0.0F));

		// Attached to the root, not to Body, so Body's pose does not affect it. Its 6×3×5 box
		// spans local x −5.2 to 0.8, y −3 to 0, z −2.25 to 2.75. Offset by the pivot (−5, 2, 0),
		// that is root x −10.2 to −4.2 and y −1 to 2 before the animation rotates it about that
		// pivot.
		PartDefinition RightArm = partdefinition.m_171599_("RightArm", CubeListBuilder.m_171558_().m_171514_(18, 0).m_171488_(-5.2F, -3.0F, -2.25F, 6.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(-5.0F, 2.0F, 0.0F));

		// cube_r56 to cube_r59 use pivot y 0.95 at z −1.25, x 0.6 down to −2.4. Every other
		// RightArm stud uses y 1, so these cubes cover arm y −0.05 to 0.95 rather than 0 to 1.
		RightArm.m_171599_("cube_r56", CubeListBuilder.m_171558_().m_171514_(20, 46).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6F, 0.95F, -1.25F, 0.0F, -1.5708F, 0.0F));

		RightArm.m_171599_("cube_r57", CubeListBuilder.m_171558_().m_171514_(24, 46).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4F, 0.95F, -1.25F, 0.0F, -1.5708F, 0.0F));

		RightArm.m_171599_("cube_r58", CubeListBuilder.m_171558_().m_171514_(28, 46).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4F, 0.95F, -1.25F, 0.0F, -1.5708F, 0.0F));

		RightArm.m_171599_("cube_r59", CubeListBuilder.m_171558_().m_171514_(46, 32).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4F, 0.95F, -1.25F, 0.0F, -1.5708F, 0.0F));

		// Three boxes at local y −1, 0 and 1 from pivot y −1, giving a column over arm-local y −2
		// to 1.
		RightArm.m_171599_("cube_r60", CubeListBuilder.m_171558_().m_171514_(0, 42).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(40, 41).m_171488_(4.0F, 0.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(36, 41).m_171488_(4.0F, 1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5F, -1.0F, -1.25F, 0.0F, -1.5708F, 0.0F));

		// With the next children this closes an outline at y 1. The z −1.25 row continues x −3.4
		// (cube_r70), −4.4 (cube_r61) and −5.4 (cube_r64). The x −5.4 column runs z −1.25 to
		// −7.25. The z −7.25 row returns from x −5.4 to 0.6 (cube_r69, cube_r62, cube_r71 to
		// cube_r75).
		RightArm.m_171599_("cube_r61", CubeListBuilder.m_171558_().m_171514_(0, 48).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.4F, 1.0F, -1.25F, 0.0F, -1.5708F, 0.0F));

		RightArm.m_171599_("cube_r62", CubeListBuilder.m_171558_().m_171514_(48, 0).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-4.4F, 1.0F, -7.25F, 0.0F, -1.5708F, 0.0F));

		RightArm.m_171599_("cube_r63", CubeListBuilder.m_171558_().m_171514_(16, 48).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.4F, 1.0F, -2.25F, 0.0F, -1.5708F, 0.0F));

		RightArm.m_171599_("cube_r64", CubeListBuilder.m_171558_().m_171514_(46, 34).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.4F, 1.0F, -1.25F, 0.0F, -1.5708F, 0.0F));

		RightArm.m_171599_("cube_r65", CubeListBuilder.m_171558_().m_171514_(46, 36).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.4F, 1.0F, -3.25F, 0.0F, -1.5708F, 0.0F));

		RightArm.m_171599_("cube_r66", CubeListBuilder.m_171558_().m_171514_(46, 38).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.4F, 1.0F, -4.25F, 0.0F, -1.5708F, 0.0F));

		RightArm.m_171599_("cube_r67", CubeListBuilder.m_171558_().m_171514_(32, 47).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.4F, 1.0F, -5.25F, 0.0F, -1.5708F, 0.0F));

		RightArm.m_171599_("cube_r68", CubeListBuilder.m_171558_().m_171514_(36, 47).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.4F, 1.0F, -6.25F, 0.0F, -1.5708F, 0.0F));

		RightArm.m_171599_("cube_r69", CubeListBuilder.m_171558_().m_171514_(40, 47).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-5.4F, 1.0F, -7.25F, 0.0F, -1.5708F, 0.0F));

		RightArm.m_171599_("cube_r70", CubeListBuilder.m_171558_().m_171514_(32, 41).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.4F, 1.0F, -1.25F, 0.0F, -1.5708F, 0.0F));

		RightArm.m_171599_("cube_r71", CubeListBuilder.m_171558_().m_171514_(28, 40).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-3.4F, 1.0F, -7.25F, 0.0F, -1.5708F, 0.0F));

		RightArm.m_171599_("cube_r72", CubeListBuilder.m_171558_().m_171514_(40, 26).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-2.4F, 1.0F, -7.25F, 0.0F, -1.5708F, 0.0F));

		RightArm.m_171599_("cube_r73", CubeListBuilder.m_171558_().m_171514_(40, 24).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.4F, 1.0F, -7.25F, 0.0F, -1.5708F, 0.0F));

		RightArm.m_171599_("cube_r74", CubeListBuilder.m_171558_().m_171514_(24, 40).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.4F, 1.0F, -7.25F, 0.0F, -1.5708F, 0.0F));

		RightArm.m_171599_("cube_r75", CubeListBuilder.m_171558_().m_171514_(40, 22).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.6F, 1.0F, -7.25F, 0.0F, -1.5708F, 0.0F));

		// Also attached to the root, pivoted at (5, 2, 0). Its box spans local x −1.2 to 4.8, so
		// root x 3.8 to 9.8, against RightArm's −10.2 to −4.2; y and z ranges match RightArm's.
		PartDefinition LeftArm = partdefinition.m_171599_("LeftArm", CubeListBuilder.m_171558_().m_171514_(18, 8).m_171488_(-1.2F, -3.0F, -2.25F, 6.0F, 3.0F, 5.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(5.0F, 2.0F, 0.0F));

		// LeftArm studs all use pivot y 1. The z −7.25 row runs x −0.5 to 5.5 (cube_r95, cube_r94
		// to cube_r91, cube_r76, cube_r77). The x 5.5 column runs z −7.25 to −1.25 (cube_r77 to
		// cube_r83). The z −1.25 row runs back from 5.5 to −1.5 (cube_r83 to cube_r90). cube_r76
		// and cube_r77 share texture offset (16, 46).
		LeftArm.m_171599_("cube_r76", CubeListBuilder.m_171558_().m_171514_(16, 46).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.5F, 1.0F, -7.25F, 0.0F, -1.5708F, 0.0F));

		LeftArm.m_171599_("cube_r77", CubeListBuilder.m_171558_().m_171514_(16, 46).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.5F, 1.0F, -7.25F, 0.0F, -1.5708F, 0.0F));

		LeftArm.m_171599_("cube_r78", CubeListBuilder.m_171558_().m_171514_(12, 46).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.5F, 1.0F, -6.25F, 0.0F, -1.5708F, 0.0F));

		LeftArm.m_171599_("cube_r79", CubeListBuilder.m_171558_().m_171514_(8, 46).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.5F, 1.0F, -5.25F, 0.0F, -1.5708F, 0.0F));

		LeftArm.m_171599_("cube_r80", CubeListBuilder.m_171558_().m_171514_(4, 46).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.5F, 1.0F, -4.25F, 0.0F, -1.5708F, 0.0F));

		LeftArm.m_171599_("cube_r81", CubeListBuilder.m_171558_().m_171514_(0, 46).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.5F, 1.0F, -3.25F, 0.0F, -1.5708F, 0.0F));

		LeftArm.m_171599_("cube_r82", CubeListBuilder.m_171558_().m_171514_(48, 14).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.5F, 1.0F, -2.25F, 0.0F, -1.5708F, 0.0F));

		LeftArm.m_171599_("cube_r83", CubeListBuilder.m_171558_().m_171514_(44, 45).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(5.5F, 1.0F, -1.25F, 0.0F, -1.5708F, 0.0F));

		LeftArm.m_171599_("cube_r84", CubeListBuilder.m_171558_().m_171514_(40, 45).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(4.5F, 1.0F, -1.25F, 0.0F, -1.5708F, 0.0F));

		LeftArm.m_171599_("cube_r85", CubeListBuilder.m_171558_().m_171514_(36, 45).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, 1.0F, -1.25F, 0.0F, -1.5708F, 0.0F));

		LeftArm.m_171599_("cube_r86", CubeListBuilder.m_171558_().m_171514_(32, 45).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, 1.0F, -1.25F, 0.0F, -1.5708F, 0.0F));

		LeftArm.m_171599_("cube_r87", CubeListBuilder.m_171558_().m_171514_(44, 43).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5F, 1.0F, -1.25F, 0.0F, -1.5708F, 0.0F));

		// cube_r88 and cube_r89 share texture offset (44, 41), so both cubes show the same texels.
		LeftArm.m_171599_("cube_r88", CubeListBuilder.m_171558_().m_171514_(44, 41).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 1.0F, -1.25F, 0.0F, -1.5708F, 0.0F));

		LeftArm.m_171599_("cube_r89", CubeListBuilder.m_171558_().m_171514_(44, 41).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 1.0F, -1.25F, 0.0F, -1.5708F, 0.0F));

		// Four boxes at local y −1 to −4 from pivot y 1 make a column over arm-local y −3 to 1. It
		// runs from the main box's top edge at y −3 to one unit past its y 0 edge; cube_r95 forms
		// the same column in the other row.
		LeftArm.m_171599_("cube_r90", CubeListBuilder.m_171558_().m_171514_(44, 30).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(44, 28).m_171488_(4.0F, -2.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(28, 44).m_171488_(4.0F, -3.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(44, 26).m_171488_(4.0F, -4.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-1.5F, 1.0F, -1.25F, 0.0F, -1.5708F, 0.0F));

		LeftArm.m_171599_("cube_r91", CubeListBuilder.m_171558_().m_171514_(40, 10).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(3.5F, 1.0F, -7.25F, 0.0F, -1.5708F, 0.0F));

		LeftArm.m_171599_("cube_r92", CubeListBuilder.m_171558_().m_171514_(40, 8).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(2.5F, 1.0F, -7.25F, 0.0F, -1.5708F, 0.0F));

		LeftArm.m_171599_("cube_r93", CubeListBuilder.m_171558_().m_171514_(40, 6).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(1.5F, 1.0F, -7.25F, 0.0F, -1.5708F, 0.0F));

		LeftArm.m_171599_("cube_r94", CubeListBuilder.m_171558_().m_171514_(40, 4).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.5F, 1.0F, -7.25F, 0.0F, -1.5708F, 0.0F));

		LeftArm.m_171599_("cube_r95", CubeListBuilder.m_171558_().m_171514_(40, 2).m_171488_(4.0F, -1.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)).m_171514_(40, 0).m_171488_(4.0F, -2.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(38, 39).m_171488_(4.0F, -3.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F))
				.m_171514_(34, 39).m_171488_(4.0F, -4.0F, -0.3F, 1.0F, 1.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-0.5F, 1.0F, -7.25F, 0.0F, -1.5708F, 0.0F));

		// 64 and 64 set the texture size that every texture offset above is laid out against; the
		// offsets used here range from 0 to 48 in each direction.
		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Only limbSwing and limbSwingAmount are read; the entity, ageInTicks and the head angles are
	 * ignored, and Body is not touched. Each arm gets f_104203_ = Mth.m_14089_(limbSwing × 0.6662
	 * + phase) × limbSwingAmount, with phase π for the right arm and 0 for the left. A
	 * limbSwingAmount of 0 leaves both at 0. The argument advances 2π each time limbSwing grows by
	 * about 9.43 (2π ÷ 0.6662). The field is overwritten, not added to, so nothing carries over
	 * between calls.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
		// Arms swing opposite to each other while walking
		this.RightArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F + (float) Math.PI) * limbSwingAmount;
		// Same formula as the right arm without the π term; that term is the only difference
		// between the two lines, so dropping it would put both arms in the same phase.
		this.LeftArm.f_104203_ = Mth.m_14089_(limbSwing * 0.6662F) * limbSwingAmount;
	}

	/**
	 * Draws Body, RightArm and LeftArm in that order with identical light, overlay and colour
	 * arguments, on the pose stack and vertex consumer the caller provides. Each part applies its
	 * own pose, so the arm angles take effect here only if the animation method ran first.
	 */
	@Override
	public void m_7695_(PoseStack matrixStack, VertexConsumer buffer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		// Colour and alpha pass straight through to each part, so any tint or fade comes from the
		// caller's values; there is no per-part colour.
		Body.m_104306_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		RightArm.m_104306_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
		LeftArm.m_104306_(matrixStack, buffer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
