/*
 * Client-side entity model for an ice shard, made of one root part named "bone" that holds three
 * long boxes plus five rotated children. createBodyLayer builds the mesh and passes 256 and 256 as
 * the layer's size arguments. The constructor takes the baked "bone" part back out of the root it
 * receives. Drawing hands everything to that part, and m_6973_ is empty, so the shape does not
 * change with the entity or over time.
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

public class IceOffensiveIceShard<T extends Entity> extends EntityModel<T> {
	// This layer location should be baked with EntityRendererProvider.Context in the entity renderer and passed into this model's constructor
	public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(new ResourceLocation("modid", "ice_shard"), "main");
	/**
	 * The only part kept; the five children are reached through it.
	 */
	private final ModelPart bone;

	/**
	 * root must hold a child named "bone", the name createBodyLayer uses, so the two strings have
	 * to stay in step.
	 */
	public IceOffensiveIceShard(ModelPart root) {
		this.bone = root.m_171324_("bone");
	}

	public static LayerDefinition createBodyLayer() {
		MeshDefinition meshdefinition = new MeshDefinition();
		PartDefinition partdefinition = meshdefinition.m_171576_();

		// The three root boxes are centred on x and start near y -9. The pose uses the three-float
		// form, placing the part at 0, 32, 0 with no rotation.
		PartDefinition bone = partdefinition.m_171599_("bone", CubeListBuilder.m_171558_().m_171514_(0, 49).m_171488_(-1.0F, -9.0F, -18.0F, 2.0F, 2.0F, 40.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-0.5F, -8.5F, -21.0F, 1.0F, 1.0F, 48.0F, new CubeDeformation(0.0F))
		.m_171514_(0, 0).m_171488_(-2.0F, -10.0F, -9.0F, 4.0F, 4.0F, 19.0F, new CubeDeformation(0.0F)), PartPose.m_171419_(0.0F, 32.0F, 0.0F));

		// Each child tilts by 0.2182 on one axis only; cube_r1 sits at -8, 0, -8 and tilts on the
		// first axis.
		bone.m_171599_("cube_r1", CubeListBuilder.m_171558_().m_171514_(89, 0).m_171488_(7.0F, -7.7573F, -6.6104F, 2.0F, 2.0F, 27.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-8.0F, 0.0F, -8.0F, -0.2182F, 0.0F, 0.0F));

		// cube_r2 and cube_r3 mirror each other across x: offsets -9.7573 and 9.7573, second-axis
		// turns -0.2182 and 0.2182, and box starts 5.8 and -7.8, each followed by 2.0F, covering
		// 5.8 to 7.8 and -7.8 to -5.8.
		bone.m_171599_("cube_r2", CubeListBuilder.m_171558_().m_171514_(83, 38).m_171488_(5.8F, -9.0F, -14.6F, 2.0F, 2.0F, 27.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(-9.7573F, 0.0F, -0.3896F, 0.0F, -0.2182F, 0.0F));

		bone.m_171599_("cube_r3", CubeListBuilder.m_171558_().m_171514_(57, 87).m_171488_(-7.8F, -9.0F, -14.6F, 2.0F, 2.0F, 27.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(9.7573F, 0.0F, -0.3896F, 0.0F, 0.2182F, 0.0F));

		// cube_r4 and cube_r5 pair the same way along y, posed at 9.7573 and -9.7573 with
		// first-axis turns -0.2182 and 0.2182.
		bone.m_171599_("cube_r4", CubeListBuilder.m_171558_().m_171514_(50, 0).m_171488_(-0.5F, -13.7F, -20.2F, 1.0F, 1.0F, 37.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, 9.7573F, -0.3896F, -0.2182F, 0.0F, 0.0F));

		bone.m_171599_("cube_r5", CubeListBuilder.m_171558_().m_171514_(44, 49).m_171488_(-0.5F, -3.0F, -17.0F, 1.0F, 1.0F, 37.0F, new CubeDeformation(0.0F))
		.m_171514_(88, 89).m_171488_(-1.0F, -2.0F, -13.0F, 2.0F, 2.0F, 27.0F, new CubeDeformation(0.0F)), PartPose.m_171423_(0.0F, -9.7573F, -0.3896F, 0.2182F, 0.0F, 0.0F));

		return LayerDefinition.m_171565_(meshdefinition, 256, 256);
	}

	/**
	 * Empty body: the entity and timing arguments change no part, so the pose from createBodyLayer
	 * holds.
	 */
	@Override
	public void m_6973_(T entity, float limbSwing, float limbSwingAmount, float ageInTicks, float netHeadYaw, float headPitch) {
	}

	/**
	 * All children sit under bone, so this one call draws them too, passing the caller's light,
	 * overlay and colour through unchanged.
	 */
	@Override
	public void m_7695_(PoseStack poseStack, VertexConsumer vertexConsumer, int packedLight, int packedOverlay, float red, float green, float blue, float alpha) {
		bone.m_104306_(poseStack, vertexConsumer, packedLight, packedOverlay, red, green, blue, alpha);
	}
}
