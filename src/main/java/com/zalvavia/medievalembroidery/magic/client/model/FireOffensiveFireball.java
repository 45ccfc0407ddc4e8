/*
 * Client-side entity model for a fireball, made of one root part named "bone" with six children
 * hung under it. createBodyLayer describes the mesh and passes 64 and 64 as the layer's size
 * arguments. The constructor then takes the baked "bone" part back out of the root it is given.
 * Drawing hands every argument to that one part, and m_6973_ has an empty body, so the shape is
 * the same for every entity and every frame.
 */
package com.zalvavia.medievalembroidery.magic.client.model;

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
import net.minecraft.world.entity.Entity;

public class FireOffensiveFireball<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "fireball"), "main");
	/**
	 * Root of the model; every other part is its child, so it is the only part this class keeps.
	 */
	private final ModelPart bone;

	/**
	 * root must hold a child named "bone", the name createBodyLayer gives it, so renaming one
	 * without the other breaks this lookup.
	 */
	public FireOffensiveFireball(ModelPart root) {
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// Three overlapping boxes form the core, and the pose is 0, 24, 0 with 0.7854, which is
		// π/4 to four places, in the first rotation slot.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(18, 6).m_171488_(-3.0F, -5.0F, -5.0F, 6.0F, 6.0F, 6.0F, new CubeDeformation(0.0F))
		.m_171514_(20, 20).m_171488_(-2.0F, -6.0F, -4.0F, 4.0F, 8.0F, 4.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 12).m_171488_(-2.0F, -4.0F, -6.0F, 4.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 24.0F, 0.0F, 0.7854F, 0.0F, 0.0F));

		// The children use the rotation values 2.3562, 1.5708 and 0.7854, which are 3π/4, π/2 and
		// π/4 to four places. Four of them share the pose origin 0, -0.0084, -0.2507, and five
		// pass 0.0F as the last float before their CubeDeformation.
		bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(0, 24).m_171488_(-5.0F, -14.1102F, 5.2013F, 10.0F, 19.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.0084F, -0.2507F, -2.3562F, 0.0F, 0.0F));

		bone.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(44, 45).m_171488_(-5.0F, -18.6924F, -0.7071F, 10.0F, 19.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -6.8488F, 0.1095F, -2.3562F, 0.0F, 0.0F));

		// Only cube_r3 wraps its box between m_171480_ and m_171555_(false). Its rotations match
		// cube_r4's first value and flip the sign of the other two, and its box starts at -4.9
		// where cube_r4's starts at -14.1.
		bone.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(0, 52).m_171480_().m_171488_(-4.9F, -6.7987F, -4.8898F, 19.0F, 12.0F, 0.0F, new CubeDeformation(0.0F)).m_171555_(false), PartPose.m_171423_(0.0F, -0.0084F, -0.2507F, -1.5708F, -0.7854F, 1.5708F));

		bone.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(20, 32).m_171488_(-14.1F, -6.7987F, -4.8898F, 19.0F, 12.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.0084F, -0.2507F, -1.5708F, 0.7854F, -1.5708F));

		bone.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(43, 6).m_171488_(-5.0F, -5.7987F, -4.8898F, 10.0F, 11.0F, 0.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -0.0084F, -0.2507F, -0.7854F, 0.0F, 0.0F));

		// The one child whose box has no 0.0F size, and the only one posed at 0, -2, -2 with a
		// turn in the second rotation slot.
		bone.m_171599_("cube_r6", CubeListBuilder.m_171558_().m_171514_(0, 0).m_171488_(-2.0F, -2.0F, -4.0F, 4.0F, 4.0F, 8.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -2.0F, -2.0F, 0.0F, 1.5708F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 64, 64);
	}

	/**
	 * Empty body: no entity, limb or angle argument changes any part, so the pose from
	 * createBodyLayer holds throughout.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * All six children were added under bone, so this single call on bone covers them, with the
	 * caller's light, overlay and colour values passed on unchanged.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
