/*
 * Curios renderer that draws an AsasDeAnjoItem stack through a GeckoLib item renderer that uses
 * AsasDeAnjoModel. The one GeoItemRenderer field serves every render call on this instance. Each
 * call moves and turns the pose into place, hands the stack to that renderer, and undoes its pose
 * changes before returning.
 */
package net.mcreator.dungeonsandmonsters.client.renderer;

import com.mojang.blaze3d.vertex.PoseStack;
import com.mojang.math.Axis;

import net.mcreator.dungeonsandmonsters.item.AsasDeAnjoItem;
import net.mcreator.dungeonsandmonsters.item.model.AsasDeAnjoModel;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;

import software.bernie.geckolib.renderer.GeoItemRenderer;

import top.theillusivec4.curios.api.SlotContext;
import top.theillusivec4.curios.api.client.ICurioRenderer;

public class AsasDeAnjoRenderer implements ICurioRenderer {

	private final GeoItemRenderer<AsasDeAnjoItem> renderer = new GeoItemRenderer<>(new AsasDeAnjoModel());

	@Override
	public <T extends LivingEntity, M extends EntityModel<T>> void render(ItemStack stack, SlotContext slotContext, PoseStack matrixStack, RenderLayerParent<T, M> renderLayerParent, MultiBufferSource buffer, int light,
			float limbSwing, float limbSwingAmount, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch) {
		slotContext.entity();
		// The pose changes are made between m_85836_ and m_85849_, which must stay paired on the
		// same PoseStack so they do not leak into later draws.
		matrixStack.m_85836_();

		// The offset is 0.5, 0.48 and 2, followed by three turns of 180, 180 and 90 degrees about
		// the Axis constants shown. Order matters, because each turn works on the axes left by the
		// one before.
		matrixStack.m_85837_(0.5, 0.48, 2);
		matrixStack.m_252781_(Axis.f_252495_.m_252977_(180));
		matrixStack.m_252781_(Axis.f_252393_.m_252977_(180));
		matrixStack.m_252781_(Axis.f_252529_.m_252977_(90));

		// The stack is drawn with ItemDisplayContext.NONE, the slot's packed light and 0 as the
		// last argument.
		renderer.m_108829_(stack, ItemDisplayContext.NONE, matrixStack, buffer, light, 0);
		matrixStack.m_85849_();
	}
}
