/*
 * Builds and animates a small cat-shaped entity model. createBodyLayer describes a fixed tree of
 * parts and boxes on a 44 by 44 texture. The constructor takes the root part made from that tree
 * and looks up the named parts, so every name it asks for must exist in createBodyLayer under the
 * same parent. Each frame, setupAnim overwrites the head's pitch and yaw and the x rotation of the
 * two arms and two legs. renderToBuffer then draws the whole tree from the "cat" root, so
 * setupAnim has to run before it for the drawn pose to match the current movement.
 */
package net.mcreator.wildshift.client.model;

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
 * The type parameter accepts any Entity, and setupAnim never reads the entity argument, so the
 * pose depends only on the movement and look values passed in.
 */
public class Modelcat_pet<T extends Entity> extends EntityModel<T> {
    /**
     * Key for this model's layer, with namespace "wildshift", path "modelcat_pet" and layer name
     * "main"; the layer definition built by createBodyLayer is paired with the model under this
     * key.
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath("wildshift", "modelcat_pet"), "main");
    /**
     * Top of the part tree and the only part drawn directly; moving or rotating it would carry the
     * head, body, limbs and tail together.
     */
    public final ModelPart cat;
    public final ModelPart head;
    /**
     * Children of head, so these two follow whatever rotation setupAnim gives the head.
     */
    public final ModelPart l_brown;
    public final ModelPart r_brown;
    public final ModelPart l_ear;
    public final ModelPart r_ear;
    public final ModelPart body;
    public final ModelPart l_leg;
    /**
     * Nested chain under l_leg (bone3, then bone12, then bone13); only l_leg is rotated, so the
     * whole chain swings rigidly with it and keeps its built-in pose.
     */
    public final ModelPart bone3;
    public final ModelPart bone12;
    public final ModelPart bone13;
    public final ModelPart l_arm;
    public final ModelPart bone5;
    public final ModelPart bone7;
    public final ModelPart bone10;
    /**
     * The tail chain (tail, bone, bone2) is stored but setupAnim never changes it, so the tail
     * keeps the pose it was built with.
     */
    public final ModelPart tail;
    public final ModelPart bone;
    public final ModelPart bone2;
    public final ModelPart r_arm;
    public final ModelPart bone6;
    public final ModelPart bone8;
    public final ModelPart bone9;
    public final ModelPart r_leg;
    public final ModelPart bone4;
    public final ModelPart bone11;
    public final ModelPart bone14;

    /**
     * Each lookup reads a field assigned on an earlier line (head before l_brown, l_leg before
     * bone3, bone3 before bone12), so the order of these assignments must follow the tree from
     * parent to child.
     */
    public Modelcat_pet(ModelPart root) {
        this.cat = root.getChild("cat");
        this.head = cat.getChild("head");
        this.l_brown = head.getChild("l_brown");
        this.r_brown = head.getChild("r_brown");
        this.l_ear = head.getChild("l_ear");
        this.r_ear = head.getChild("r_ear");
        this.body = cat.getChild("body");
        this.l_leg = cat.getChild("l_leg");
        // The depth here must match createBodyLayer: bone3 is added to l_leg, bone12 to bone3 and
        // bone13 to bone12, so asking the wrong parent for a name would fail to find it.
        this.bone3 = l_leg.getChild("bone3");
        this.bone12 = bone3.getChild("bone12");
        this.bone13 = bone12.getChild("bone13");
        this.l_arm = cat.getChild("l_arm");
        this.bone5 = l_arm.getChild("bone5");
        this.bone7 = bone5.getChild("bone7");
        this.bone10 = bone7.getChild("bone10");
        this.tail = cat.getChild("tail");
        this.bone = tail.getChild("bone");
        this.bone2 = bone.getChild("bone2");
        this.r_arm = cat.getChild("r_arm");
        this.bone6 = r_arm.getChild("bone6");
        this.bone8 = bone6.getChild("bone8");
        this.bone9 = bone8.getChild("bone9");
        this.r_leg = cat.getChild("r_leg");
        this.bone4 = r_leg.getChild("bone4");
        this.bone11 = bone4.getChild("bone11");
        this.bone14 = bone11.getChild("bone14");
    }

    /**
     * Offsets and box coordinates are in model pixels, and positive y points downward in Minecraft
     * model space. Each child's offset is measured from its parent's pivot, and a part's rotation
     * turns all of its boxes and children around that pivot.
     */
    public static LayerDefinition createBodyLayer() {
        MeshDefinition meshdefinition = new MeshDefinition();
        PartDefinition partdefinition = meshdefinition.getRoot();

        // The root has no boxes of its own and only places everything else. For example, the
        // head's offset (0, -4.9, -5.6) added to this (0, 23.8, 1.0) puts the head pivot at (0,
        // 18.9, -4.6) in model space.
        PartDefinition cat = partdefinition.addOrReplaceChild("cat", CubeListBuilder.create(), PartPose.offset(0.0F, 23.8F, 1.0F));

        // texOffs picks the top-left corner of each box's UV layout on the sheet, and addBox takes
        // a corner followed by a size. The first head box covers x -2 to 2, y -4.1 to -0.1 and z
        // 0.6 to 3.6 around the head pivot, which is where setupAnim's head rotation turns it.
        PartDefinition head = cat.addOrReplaceChild("head", CubeListBuilder.create().texOffs(0, 6).addBox(-2.0F, -4.1F, 0.6F, 4.0F, 4.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(17, 0).addBox(-2.0F, -3.4F, -0.4F, 4.0F, 3.3F, 1.0F, new CubeDeformation(0.0F))
                .texOffs(28, 17).addBox(0.3F, -2.2F, -0.45F, 1.4F, 1.4F, 1.0F, new CubeDeformation(0.0F))
                .texOffs(35, 8).addBox(0.6F, -1.9F, -0.48F, 0.8F, 0.8F, 1.0F, new CubeDeformation(0.0F))
                .texOffs(36, 20).addBox(-1.4F, -1.9F, -0.48F, 0.8F, 0.8F, 1.0F, new CubeDeformation(0.0F))
                .texOffs(0, 32).addBox(-1.7F, -2.2F, -0.45F, 1.4F, 1.4F, 1.0F, new CubeDeformation(0.0F))
                .texOffs(39, 25).addBox(-0.4F, -1.3F, -0.8F, 0.8F, 1.2F, 0.4F, new CubeDeformation(0.0F))
                .texOffs(25, 37).addBox(0.2F, -2.2F, -0.49F, 0.1F, 1.4F, 1.0F, new CubeDeformation(0.0F))
                .texOffs(38, 11).addBox(-0.3F, -2.2F, -0.49F, 0.1F, 1.4F, 1.0F, new CubeDeformation(0.0F))
                .texOffs(39, 27).addBox(-0.4F, -1.3F, -0.8F, 0.8F, 1.2F, 0.4F, new CubeDeformation(0.0F))
                .texOffs(0, 0).addBox(-2.1F, -1.0F, -0.5F, 4.2F, 1.0F, 4.2F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -4.9F, -5.6F));

        // A single box cannot be tilted by itself, so the cube_r parts exist only to hold boxes at
        // a fixed angle in radians (0.8509 is about 48.75 degrees). They are not kept in fields
        // and never animate. cube_r1 and cube_r2 are a pair: their x offsets are -1.4 and 1.4, and
        // their y and z rotations have opposite signs.
        head.addOrReplaceChild("cube_r1", CubeListBuilder.create().texOffs(35, 5).addBox(-1.6F, -2.0F, -0.8F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F))
                .texOffs(33, 0).addBox(-1.6F, -2.0F, -0.8F, 2.0F, 0.0F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.4F, -0.1F, 1.0F, -0.0742F, 0.8509F, -0.1773F));

        // mirror() flips the horizontal UV mapping for the boxes added until mirror(false), so
        // this right-side pair reuses the texture regions at (33, 0) and (35, 5) from cube_r1,
        // drawn reversed.
        head.addOrReplaceChild("cube_r2", CubeListBuilder.create().texOffs(33, 0).mirror().addBox(-0.4F, -2.0F, -0.8F, 2.0F, 0.0F, 1.0F, new CubeDeformation(0.0F)).mirror(false)
                .texOffs(35, 5).mirror().addBox(-0.4F, -2.0F, -0.8F, 2.0F, 2.0F, 0.0F, new CubeDeformation(0.0F)).mirror(false), PartPose.offsetAndRotation(1.4F, -0.1F, 1.0F, -0.0742F, -0.8509F, 0.1773F));

        // 1.5708 is about pi/2, a quarter turn around z. cube_r3 and cube_r4 use opposite turns
        // and x offsets of -0.9 and 0.9.
        head.addOrReplaceChild("cube_r3", CubeListBuilder.create().texOffs(29, 36).addBox(-0.7F, -0.9F, -0.5F, 1.1F, 0.1F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.9F, -1.7F, 0.0F, 0.0F, 0.0F, -1.5708F));

        head.addOrReplaceChild("cube_r4", CubeListBuilder.create().texOffs(36, 23).addBox(-0.4F, -0.9F, -0.5F, 1.1F, 0.1F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.9F, -1.7F, 0.0F, 0.0F, 0.0F, 1.5708F));

        // cube_r5 to cube_r8 all have depth 0, so each draws as a flat plane. They come as two
        // mirrored pairs (r5 with r7, r6 with r8), with opposite x offsets and opposite y and z
        // rotations.
        head.addOrReplaceChild("cube_r5", CubeListBuilder.create().texOffs(9, 22).addBox(-0.6F, -0.65F, -0.8F, 1.7F, 0.2F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.6F, 0.3F, 0.255F, 0.0387F, 0.2059F, 0.1873F));

        head.addOrReplaceChild("cube_r6", CubeListBuilder.create().texOffs(17, 5).addBox(-0.6F, -0.65F, -0.8F, 2.3F, 0.2F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.7F, -0.1F, 0.255F, -0.0369F, 0.2062F, -0.1784F));

        head.addOrReplaceChild("cube_r7", CubeListBuilder.create().texOffs(39, 33).addBox(-1.1F, -0.65F, -0.8F, 1.7F, 0.2F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.6F, 0.3F, 0.255F, 0.0387F, -0.2059F, -0.1873F));

        head.addOrReplaceChild("cube_r8", CubeListBuilder.create().texOffs(22, 5).addBox(-1.7F, -0.65F, -0.8F, 2.3F, 0.2F, 0.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.7F, -0.1F, 0.255F, -0.0369F, -0.2062F, 0.1784F));

        head.addOrReplaceChild("cube_r9", CubeListBuilder.create().texOffs(40, 9).addBox(-0.3F, -0.7F, -0.8F, 0.7F, 0.7F, 0.4F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.6F, -0.3F, -0.1F, 0.0F, -0.1396F, -0.1396F));

        head.addOrReplaceChild("cube_r10", CubeListBuilder.create().texOffs(8, 40).addBox(-0.4F, -0.7F, -0.8F, 0.7F, 0.7F, 0.4F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.6F, -0.3F, -0.1F, 0.0F, 0.1396F, 0.1396F));

        // The -1.0036 radian x rotation, about 57.5 degrees, tilts this full-width 4-pixel box
        // backward at the top of the head.
        head.addOrReplaceChild("cube_r11", CubeListBuilder.create().texOffs(15, 20).addBox(-2.0F, -0.6935F, -0.5982F, 4.0F, 1.22F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, -3.1845F, 0.3632F, -1.0036F, 0.0F, 0.0F));

        // l_brown sits at (1.0, -2.2, -0.3), and r_brown sits close to the mirror of that at
        // (-0.961, -2.21, -0.3); the small cube_r children give their boxes fixed z tilts.
        PartDefinition l_brown = head.addOrReplaceChild("l_brown", CubeListBuilder.create().texOffs(15, 37).addBox(-0.4F, -0.3F, -0.2F, 0.8F, 0.3F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(1.0F, -2.2F, -0.3F));

        l_brown.addOrReplaceChild("cube_r12", CubeListBuilder.create().texOffs(39, 29).addBox(-0.161F, -0.1347F, -0.1F, 0.3F, 0.3F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.73F, 0.01F, -0.1F, 0.0F, 0.0F, 0.6632F));

        l_brown.addOrReplaceChild("cube_r13", CubeListBuilder.create().texOffs(14, 22).addBox(-0.161F, -0.1347F, -0.1F, 0.5F, 0.3F, 0.3F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.921F, 0.19F, -0.1F, 0.0F, 0.0F, 0.8552F));

        l_brown.addOrReplaceChild("cube_r14", CubeListBuilder.create().texOffs(40, 0).addBox(0.1F, -1.1F, -0.5F, 0.3F, 0.3F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.05F, 0.71F, 0.3F, 0.0F, 0.0F, 0.3316F));

        l_brown.addOrReplaceChild("cube_r15", CubeListBuilder.create().texOffs(40, 5).addBox(0.1F, -1.1F, -0.5F, 0.3F, 0.3F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.42F, 0.87F, 0.3F, 0.0F, 0.0F, -0.3316F));

        l_brown.addOrReplaceChild("cube_r16", CubeListBuilder.create().texOffs(39, 37).addBox(-0.161F, -0.1347F, -0.1F, 0.3F, 0.3F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.691F, -0.008F, -0.1F, 0.0F, 0.0F, -0.733F));

        l_brown.addOrReplaceChild("cube_r17", CubeListBuilder.create().texOffs(27, 5).addBox(-0.161F, -0.1347F, -0.1F, 0.5F, 0.3F, 0.3F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.861F, -0.01F, -0.1F, 0.0F, 0.0F, -0.1745F));

        PartDefinition r_brown = head.addOrReplaceChild("r_brown", CubeListBuilder.create().texOffs(20, 37).addBox(-0.439F, -0.29F, -0.2F, 0.8F, 0.3F, 1.0F, new CubeDeformation(0.0F)), PartPose.offset(-0.961F, -2.21F, -0.3F));

        r_brown.addOrReplaceChild("cube_r18", CubeListBuilder.create().texOffs(30, 12).addBox(-0.339F, -0.1347F, -0.1F, 0.5F, 0.3F, 0.3F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.9F, 0.0F, -0.1F, 0.0F, 0.0F, 0.1745F));

        r_brown.addOrReplaceChild("cube_r19", CubeListBuilder.create().texOffs(39, 31).addBox(-0.139F, -0.1347F, -0.1F, 0.3F, 0.3F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.769F, 0.02F, -0.1F, 0.0F, 0.0F, -0.6632F));

        r_brown.addOrReplaceChild("cube_r20", CubeListBuilder.create().texOffs(26, 20).addBox(-0.339F, -0.1347F, -0.1F, 0.5F, 0.3F, 0.3F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.96F, 0.2F, -0.1F, 0.0F, 0.0F, -0.8552F));

        r_brown.addOrReplaceChild("cube_r21", CubeListBuilder.create().texOffs(5, 40).addBox(-0.4F, -1.1F, -0.5F, 0.3F, 0.3F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.011F, 0.72F, 0.3F, 0.0F, 0.0F, -0.3316F));

        r_brown.addOrReplaceChild("cube_r22", CubeListBuilder.create().texOffs(40, 7).addBox(-0.4F, -1.1F, -0.5F, 0.3F, 0.3F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.381F, 0.88F, 0.3F, 0.0F, 0.0F, 0.3316F));

        r_brown.addOrReplaceChild("cube_r23", CubeListBuilder.create().texOffs(39, 39).addBox(-0.139F, -0.1347F, -0.1F, 0.3F, 0.3F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.652F, 0.002F, -0.1F, 0.0F, 0.0F, 0.733F));

        // The ear group has no boxes. Its own rotation (-0.4117, -1.0317, 0.5885) is applied on
        // top of each child's. r_ear uses the same x rotation with y and z negated, while its x
        // offset is -1.2 against this 1.1.
        PartDefinition l_ear = head.addOrReplaceChild("l_ear", CubeListBuilder.create(), PartPose.offsetAndRotation(1.1F, -4.0F, 2.2F, -0.4117F, -1.0317F, 0.5885F));

        l_ear.addOrReplaceChild("cube_r24", CubeListBuilder.create().texOffs(11, 40).addBox(0.4F, -0.2F, -0.3F, 0.2F, 1.2F, 0.5F, new CubeDeformation(0.0F))
                .texOffs(28, 38).addBox(-0.6F, -0.2F, -0.3F, 1.2F, 0.5F, 0.5F, new CubeDeformation(0.0F))
                .texOffs(38, 17).addBox(-0.6F, -0.2F, -0.8F, 1.2F, 0.5F, 0.5F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.1188F, -1.0867F, 0.0779F, 0.0F, 0.0F, 0.7418F));

        l_ear.addOrReplaceChild("cube_r25", CubeListBuilder.create().texOffs(10, 37).addBox(-0.6F, -0.2F, -0.3F, 1.2F, 1.1F, 0.5F, new CubeDeformation(0.0F))
                .texOffs(38, 14).addBox(-0.6F, -0.2F, -0.8F, 1.2F, 0.5F, 0.5F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.6788F, -1.0467F, 0.0779F, 0.0F, 0.0F, -0.8814F));

        l_ear.addOrReplaceChild("cube_r26", CubeListBuilder.create().texOffs(34, 28).addBox(-0.8F, -0.2F, -0.3F, 1.4F, 0.5F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.1288F, -0.0867F, -0.4221F, 0.0F, 0.0F, -1.3875F));

        l_ear.addOrReplaceChild("cube_r27", CubeListBuilder.create().texOffs(5, 33).addBox(-1.1F, -0.2F, -0.3F, 2.0F, 1.5F, 0.5F, new CubeDeformation(0.0F))
                .texOffs(34, 34).addBox(-1.1F, -0.2F, -0.8F, 2.0F, 0.5F, 0.5F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.5712F, 0.3133F, 0.0779F, 0.0F, 0.0F, 1.3177F));

        l_ear.addOrReplaceChild("cube_r28", CubeListBuilder.create().texOffs(34, 37).addBox(-0.8F, -0.2F, -0.3F, 1.4F, 0.5F, 0.5F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-1.1288F, -0.0867F, -0.6221F, 0.0F, -0.3054F, -1.3875F));

        // The children here match the l_ear pieces with negated z rotations. Their offsets are
        // similar in size but not exact mirrors, for example 0.1615 against -0.1188.
        PartDefinition r_ear = head.addOrReplaceChild("r_ear", CubeListBuilder.create(), PartPose.offsetAndRotation(-1.2F, -4.0F, 2.2F, -0.4117F, 1.0317F, -0.5885F));

        r_ear.addOrReplaceChild("cube_r29", CubeListBuilder.create().texOffs(25, 40).addBox(-0.6F, -0.2F, -0.3F, 0.2F, 1.2F, 0.5F, new CubeDeformation(0.0F))
                .texOffs(20, 39).addBox(-0.6F, -0.2F, -0.8F, 1.2F, 0.5F, 0.5F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.1615F, -1.0644F, 0.1655F, 0.0F, 0.0F, -0.7418F));

        r_ear.addOrReplaceChild("cube_r30", CubeListBuilder.create().texOffs(5, 37).addBox(-0.6F, -0.2F, -0.3F, 1.2F, 1.2F, 0.5F, new CubeDeformation(0.0F))
                .texOffs(15, 39).addBox(-0.6F, -0.2F, -0.8F, 1.2F, 0.5F, 0.5F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.7215F, -1.0244F, 0.1655F, 0.0F, 0.0F, 0.8814F));

        r_ear.addOrReplaceChild("cube_r31", CubeListBuilder.create().texOffs(0, 38).addBox(-0.6F, -0.2F, -0.3F, 1.4F, 0.5F, 0.5F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.1715F, -0.0644F, -0.5345F, 0.0F, 0.3054F, 1.3875F));

        r_ear.addOrReplaceChild("cube_r32", CubeListBuilder.create().texOffs(34, 31).addBox(-0.6F, -0.2F, -0.3F, 1.4F, 0.5F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(1.1715F, -0.0644F, -0.3345F, 0.0F, 0.0F, 1.3875F));

        r_ear.addOrReplaceChild("cube_r33", CubeListBuilder.create().texOffs(12, 33).addBox(-0.9F, -0.2F, -0.3F, 2.0F, 1.5F, 0.5F, new CubeDeformation(0.0F))
                .texOffs(35, 2).addBox(-0.9F, -0.2F, -0.8F, 2.0F, 0.5F, 0.5F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(-0.5285F, 0.3356F, 0.1655F, 0.0F, 0.0F, -1.3177F));

        // The body part is kept in a field but never animated. Its three boxes together cover z
        // from -3.0 to 5.0 around a pivot 3 pixels above the root and 1 pixel forward.
        cat.addOrReplaceChild("body", CubeListBuilder.create().texOffs(15, 13).addBox(-1.5F, -3.5F, -3.0F, 3.0F, 3.0F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(15, 6).addBox(-1.75F, -3.25F, 2.0F, 3.5F, 3.5F, 3.0F, new CubeDeformation(0.0F))
                .texOffs(0, 14).addBox(-1.5F, -3.0F, -2.0F, 3.0F, 3.0F, 4.0F, new CubeDeformation(0.0F)), PartPose.offset(0.0F, -3.0F, -1.0F));

        // setupAnim swings this leg around the pivot (1.8, -5.5, 2.5). Adding the chain offsets
        // gives bone13 a position of x 1.8+1.0=2.8, y -5.5+2.4+0.8+2.0=-0.3 and z
        // 2.5+0.3+0.8-0.5=3.1 relative to the root.
        PartDefinition l_leg = cat.addOrReplaceChild("l_leg", CubeListBuilder.create().texOffs(0, 22).addBox(-0.55F, -0.25F, -1.0F, 1.5F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(1.8F, -5.5F, 2.5F));

        PartDefinition bone3 = l_leg.addOrReplaceChild("bone3", CubeListBuilder.create(), PartPose.offset(1.0F, 2.4F, 0.3F));

        bone3.addOrReplaceChild("cube_r34", CubeListBuilder.create().texOffs(28, 0).addBox(-1.55F, -2.65F, -1.0F, 1.1F, 2.3F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.1F, 1.6F, 0.7592F, 0.0F, 0.0F));

        PartDefinition bone12 = bone3.addOrReplaceChild("bone12", CubeListBuilder.create(), PartPose.offset(0.0F, 0.8F, 0.8F));

        bone12.addOrReplaceChild("cube_r35", CubeListBuilder.create().texOffs(30, 4).addBox(-1.55F, -2.65F, -1.0F, 1.1F, 2.3F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.5F, -0.5F, -0.4014F, 0.0F, 0.0F));

        PartDefinition bone13 = bone12.addOrReplaceChild("bone13", CubeListBuilder.create(), PartPose.offset(0.0F, 2.0F, -0.5F));

        // -1.5708 about x is a quarter turn that lays this last box flat. The same angle is used
        // at the end of each of the four limb chains.
        bone13.addOrReplaceChild("cube_r36", CubeListBuilder.create().texOffs(33, 12).addBox(-1.55F, -2.35F, -1.0F, 1.1F, 1.7F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.5F, -2.2F, -1.5708F, 0.0F, 0.0F));

        // The front limb repeats the leg's three-segment pattern with slightly different offsets:
        // bone5 sits at x 0.8 instead of 1.0, and bone7 steps (0, 1.0, 1.0) instead of (0, 0.8,
        // 0.8).
        PartDefinition l_arm = cat.addOrReplaceChild("l_arm", CubeListBuilder.create().texOffs(18, 23).addBox(-0.75F, -0.25F, -0.7F, 1.5F, 3.0F, 1.5F, new CubeDeformation(0.0F)), PartPose.offset(1.5F, -5.5F, -1.3F));

        PartDefinition bone5 = l_arm.addOrReplaceChild("bone5", CubeListBuilder.create(), PartPose.offset(0.8F, 2.2F, -0.1F));

        bone5.addOrReplaceChild("cube_r37", CubeListBuilder.create().texOffs(7, 29).addBox(-1.55F, -2.65F, -1.0F, 1.1F, 2.3F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.3F, 1.8F, 0.7592F, 0.0F, 0.0F));

        PartDefinition bone7 = bone5.addOrReplaceChild("bone7", CubeListBuilder.create(), PartPose.offset(0.0F, 1.0F, 1.0F));

        bone7.addOrReplaceChild("cube_r38", CubeListBuilder.create().texOffs(28, 13).addBox(-1.55F, -2.65F, -1.0F, 1.1F, 2.3F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.5F, -0.5F, -0.4014F, 0.0F, 0.0F));

        PartDefinition bone10 = bone7.addOrReplaceChild("bone10", CubeListBuilder.create(), PartPose.offset(0.0F, 2.0F, -0.5F));

        bone10.addOrReplaceChild("cube_r39", CubeListBuilder.create().texOffs(33, 16).addBox(-1.55F, -2.35F, -1.0F, 1.1F, 1.7F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.5F, -2.2F, -1.5708F, 0.0F, 0.0F));

        // An empty group holding three tail segments. Each segment is offset from the one before
        // it and carries a small fixed x tilt: 0.3316, then -0.0349, then -0.3752.
        PartDefinition tail = cat.addOrReplaceChild("tail", CubeListBuilder.create(), PartPose.offset(0.0F, -5.45F, 3.85F));

        tail.addOrReplaceChild("cube_r40", CubeListBuilder.create().texOffs(12, 29).addBox(-0.5F, -0.5398F, -0.6952F, 1.0F, 1.0F, 1.5F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.05F, 0.15F, 0.3316F, 0.0F, 0.0F));

        PartDefinition bone = tail.addOrReplaceChild("bone", CubeListBuilder.create(), PartPose.offset(0.0F, -0.2F, 0.8F));

        bone.addOrReplaceChild("cube_r41", CubeListBuilder.create().texOffs(0, 28).addBox(-0.6F, -0.6398F, -0.6952F, 1.2F, 1.2F, 1.5F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.05F, 0.62F, -0.0349F, 0.0F, 0.0F));

        PartDefinition bone2 = bone.addOrReplaceChild("bone2", CubeListBuilder.create(), PartPose.offset(0.0F, 0.1F, 1.3F));

        bone2.addOrReplaceChild("cube_r42", CubeListBuilder.create().texOffs(29, 33).addBox(-0.5F, -0.5398F, -0.0952F, 1.0F, 1.0F, 1.1F, new CubeDeformation(0.0F))
                .texOffs(27, 26).addBox(-0.7F, -0.7398F, -0.6952F, 1.4F, 1.4F, 1.5F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.2F, 0.6F, -0.3752F, 0.0F, 0.0F));

        // This arm mirrors l_arm through its pivot and box start together. -2.5 plus the range
        // 0.25 to 1.75 covers x -2.25 to -0.75, while l_arm's 1.5 plus the range -0.75 to 0.75
        // covers 0.75 to 2.25.
        PartDefinition r_arm = cat.addOrReplaceChild("r_arm", CubeListBuilder.create().texOffs(27, 20).addBox(0.25F, -0.25F, -0.7F, 1.5F, 3.0F, 1.5F, new CubeDeformation(0.0F)), PartPose.offset(-2.5F, -5.5F, -1.3F));

        PartDefinition bone6 = r_arm.addOrReplaceChild("bone6", CubeListBuilder.create(), PartPose.offset(0.2F, 2.2F, -0.1F));

        bone6.addOrReplaceChild("cube_r43", CubeListBuilder.create().texOffs(19, 29).addBox(0.45F, -2.65F, -1.0F, 1.1F, 2.3F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.3F, 1.8F, 0.7592F, 0.0F, 0.0F));

        PartDefinition bone8 = bone6.addOrReplaceChild("bone8", CubeListBuilder.create(), PartPose.offset(0.0F, 0.9F, 1.0F));

        bone8.addOrReplaceChild("cube_r44", CubeListBuilder.create().texOffs(24, 29).addBox(0.45F, -2.65F, -1.0F, 1.1F, 2.3F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.6F, -0.5F, -0.4014F, 0.0F, 0.0F));

        PartDefinition bone9 = bone8.addOrReplaceChild("bone9", CubeListBuilder.create(), PartPose.offset(0.0F, 2.1F, -0.6F));

        bone9.addOrReplaceChild("cube_r45", CubeListBuilder.create().texOffs(19, 33).addBox(0.45F, -2.35F, -1.0F, 1.1F, 1.7F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.5F, -2.1F, -1.5708F, 0.0F, 0.0F));

        // Same mirroring as the arms: -1.8 plus the range -0.95 to 0.55 gives x -2.75 to -1.25,
        // against l_leg's 1.25 to 2.75.
        PartDefinition r_leg = cat.addOrReplaceChild("r_leg", CubeListBuilder.create().texOffs(9, 23).addBox(-0.95F, -0.25F, -1.0F, 1.5F, 3.0F, 2.0F, new CubeDeformation(0.0F)), PartPose.offset(-1.8F, -5.5F, 2.5F));

        // bone4 sits at x -1.0 against bone3's 1.0. The boxes below start at 0.45 instead of
        // -1.55, so their 1.1 width covers 0.45 to 1.55 rather than -1.55 to -0.45, landing on the
        // opposite side.
        PartDefinition bone4 = r_leg.addOrReplaceChild("bone4", CubeListBuilder.create(), PartPose.offset(-1.0F, 2.4F, 0.3F));

        bone4.addOrReplaceChild("cube_r46", CubeListBuilder.create().texOffs(29, 29).addBox(0.45F, -2.65F, -1.0F, 1.1F, 2.3F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 1.1F, 1.6F, 0.7592F, 0.0F, 0.0F));

        PartDefinition bone11 = bone4.addOrReplaceChild("bone11", CubeListBuilder.create(), PartPose.offset(0.0F, 0.8F, 0.8F));

        bone11.addOrReplaceChild("cube_r47", CubeListBuilder.create().texOffs(30, 8).addBox(0.45F, -2.65F, -1.0F, 1.1F, 2.3F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 2.5F, -0.5F, -0.4014F, 0.0F, 0.0F));

        PartDefinition bone14 = bone11.addOrReplaceChild("bone14", CubeListBuilder.create(), PartPose.offset(0.0F, 2.0F, -0.6F));

        bone14.addOrReplaceChild("cube_r48", CubeListBuilder.create().texOffs(24, 33).addBox(0.45F, -2.35F, -1.0F, 1.1F, 1.7F, 1.0F, new CubeDeformation(0.0F)), PartPose.offsetAndRotation(0.0F, 0.5F, -2.1F, -1.5708F, 0.0F, 0.0F));
        // UVs are computed as fractions of these 44 by 44 dimensions, so every texOffs above
        // assumes a sheet of that size; changing one without the other shifts where each box
        // samples.
        return LayerDefinition.create(meshdefinition, 44, 44);
    }

    /**
     * Only the root is drawn. ModelPart rendering goes through the children and applies each pose,
     * so every part added in createBodyLayer is drawn with the light, overlay and color passed in
     * unchanged.
     */
    @Override
    public void renderToBuffer(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, int color) {
        cat.render(poseStack, vertexConsumer, packedLight, packedOverlay, color);
    }

    /**
     * Each call overwrites the rotations it sets instead of adding to them, so nothing builds up
     * between frames. Parts it does not touch keep the pose they were built with.
     */
    @Override
    public void setupAnim(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
        // Apply head rotation to the pet's head
        this.head.yRot = netHeadYaw / (180F / (float)Math.PI);
        // Dividing by 180/pi converts degrees to radians, so a netHeadYaw of 90 becomes about
        // 1.5708. The head's children (brows, ears and the cube_r pieces) turn with it.
        this.head.xRot = headPitch / (180F / (float)Math.PI);

        // Walk animation
        l_arm.xRot = Mth.cos(limbSwing * 0.6662F) * limbSwingAmount;
        // cos stays between -1 and 1, so each limb's swing is at most limbSwingAmount radians
        // either way. Legs use frequency 1.0 and arms 0.6662, so the legs cycle faster than the
        // arms. With limbSwing 0 and limbSwingAmount 0.5, l_leg gets -0.5, r_leg 0.5, l_arm 0.5
        // and r_arm -0.5.
        l_leg.xRot = Mth.cos(limbSwing * 1.0F) * -1.0F * limbSwingAmount;
        // The opposite sign multipliers make r_leg always the exact negative of l_leg, so the back
        // legs swing in opposite directions.
        r_leg.xRot = Mth.cos(limbSwing * 1.0F) * 1.0F * limbSwingAmount;
        // Adding pi flips the cosine's sign, so r_arm is always the negative of l_arm, giving the
        // same alternating swing as the legs.
        r_arm.xRot = Mth.cos(limbSwing * 0.6662F + (float)Math.PI) * limbSwingAmount;
    }
}
