/*
 * Turns the item into a VassouraVoadoraEntity and shows the item's saved state in a tooltip. Each
 * spawn path builds the entity and copies the stack tag's "OwnerUUID" and "Health" onto it. When
 * the path finishes, it adds the entity with m_7967_ and calls m_41774_(1) on the stack. Use in
 * the air splits on m_6144_: one branch mounts the player, the other places the entity 1.5 blocks
 * along the player's m_20154_ vector. Use on a block places it above the clicked position.
 * Spawning happens only when m_5776_() is false, and the tooltip reads the same tag keys.
 */
package net.mcreator.dungeonsandmonsters.item;

import java.util.List;
import java.util.UUID;

import net.mcreator.dungeonsandmonsters.entity.VassouraVoadoraEntity;
import net.mcreator.dungeonsandmonsters.init.DungeonsAndMonstersModEntities;
import net.minecraft.core.BlockPos;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.item.context.UseOnContext;
import net.minecraft.world.level.Level;

public class VassouraVoadoraItemItem extends Item {
    public VassouraVoadoraItemItem() {
        super(new Item.Properties().m_41487_(1).m_41497_(Rarity.UNCOMMON));
    }
    
    @Override
    public void m_7373_(ItemStack itemstack, Level world, List<Component> list, TooltipFlag flag) {
        super.m_7373_(itemstack, world, list, flag);
        
        // With no tag, only the closing usage line is added; the ownership and health lines both
        // need the tag.
        CompoundTag tag = itemstack.m_41783_();
        if (tag != null) {
            // A true "HasOwner" adds the owner line only when "OwnerUUID" also passes the
            // m_128403_ check, so the flag without a UUID adds neither ownership line; a false
            // result adds the no-owner line.
            if (tag.m_128471_("HasOwner")) {
                if (tag.m_128403_("OwnerUUID")) {
                    list.add(Component.m_237113_("§7Vassoura com dono"));
                }
            } else {
                list.add(Component.m_237113_("§7Vassoura sem dono"));
            }
            
            // Both keys must pass m_128441_; Health alone draws no bar.
            if (tag.m_128441_("Health") && tag.m_128441_("MaxHealth")) {
                float health = tag.m_128457_("Health");
                float maxHealth = tag.m_128457_("MaxHealth");
                // Example: Health 7 and MaxHealth 20 give 35, which lands in the third band and
                // picks §e. A MaxHealth of 0 makes this infinite or NaN, and NaN fails every band
                // and ends at §c.
                float healthPercent = (health / maxHealth) * 100;
                
                String healthColor;
                if (healthPercent > 75) {
                    healthColor = "§a";
                } else if (healthPercent > 50) {
                    healthColor = "§2";
                } else if (healthPercent > 25) {
                    healthColor = "§e";
                } else {
                    healthColor = "§c";
                }
                
                String healthBar = "❤ ";
                // Hearts round up at two points each: 7 of 20 gives 4 coloured hearts out of 10,
                // with the other 6 drawn in §8.
                int hearts = (int) Math.ceil(health / 2.0F);
                int maxHearts = (int) Math.ceil(maxHealth / 2.0F);
                
                for (int i = 0; i < maxHearts; i++) {
                    if (i < hearts) {
                        healthBar += healthColor + "❤";
                    } else {
                        healthBar += "§8❤";
                    }
                }
                
                // Both values print to one decimal, e.g. "(7.0/20.0)" after the bar.
                list.add(Component.m_237113_(healthBar + " §7(" + String.format("%.1f", health) + "/" + String.format("%.1f", maxHealth) + ")"));
            }
        }
        
        list.add(Component.m_237113_("§eClique direito para invocar"));
    }
    
    @Override
    public InteractionResultHolder<ItemStack> m_7203_(Level world, Player entity, InteractionHand hand) {
        ItemStack itemstack = entity.m_21120_(hand);
        
        // Entity creation and stack changes happen only in this branch, and both of its paths
        // return.
        if (!world.m_5776_()) {
            if (entity.m_6144_()) { // Shift + clique direito
                return mountVassouraDirectly(world, entity, itemstack);
            } else {
                return invokeVassouraOnGround(world, entity, itemstack);
            }
        }
        
        // Reached only when m_5776_() returned true, so the flag passed here is always true.
        return InteractionResultHolder.m_19092_(itemstack, world.m_5776_());
    }
    
    private InteractionResultHolder<ItemStack> mountVassouraDirectly(Level world, Player entity, ItemStack itemstack) {
        VassouraVoadoraEntity vassoura = new VassouraVoadoraEntity(DungeonsAndMonstersModEntities.VASSOURA_VOADORA.get(), world);

        // Places the entity 1.0 above the player's position so the deferred task below can mount
        // it.
        vassoura.m_6034_(entity.m_20185_(), entity.m_20186_() + 1.0, entity.m_20189_());
        
        // Aplica os dados do item à entidade
        CompoundTag tag = itemstack.m_41783_();
        if (tag != null) {
            if (tag.m_128403_("OwnerUUID")) {
                UUID ownerUUID = tag.m_128342_("OwnerUUID");
                vassoura.setOwnerUUID(ownerUUID);
                
                // The owner is set before this comparison, but a mismatch returns before m_7967_
                // and before the stack is touched, so the new entity is dropped and the item kept.
                // With no tag or no UUID, no comparison runs and any player can mount.
                if (!entity.m_20148_().equals(ownerUUID)) {
                    entity.m_5661_(Component.m_237113_("§cEsta vassoura pertence a outro jogador!"), true);
                    return InteractionResultHolder.m_19100_(itemstack);
                }
            }
            
            // MaxHealth only has to be present; only Health is copied.
            if (tag.m_128441_("Health") && tag.m_128441_("MaxHealth")) {
                float health = tag.m_128457_("Health");
                vassoura.m_21153_(health);
            }
        }
        
        // Primeiro adiciona a entidade ao mundo, depois faz o jogador montar
        world.m_7967_(vassoura);
        
        // Usa o scheduler para montar após a entidade ser adicionada ao mundo
        world.m_7654_().execute(() -> {
            // The sound and message are sent from inside the task, so they go with the mount call
            // rather than with the spawn.
            entity.m_20329_(vassoura);
            entity.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
            entity.m_5661_(Component.m_237113_("§aVocê montou na sua vassoura voadora!"), true);
        });
        
        // Reached only when no ownership mismatch returned early.
        itemstack.m_41774_(1);
        return InteractionResultHolder.m_19090_(itemstack);
    }

    private InteractionResultHolder<ItemStack> invokeVassouraOnGround(Level world, Player entity, ItemStack itemstack) {
        VassouraVoadoraEntity vassoura = new VassouraVoadoraEntity(DungeonsAndMonstersModEntities.VASSOURA_VOADORA.get(), world);
        // Offsets the spawn 1.5 blocks along the x and z parts of the player's m_20154_ vector;
        // e.g. x 10.2 with a component of 1.0 gives 11.7.
        double spawnX = entity.m_20185_() + (entity.m_20154_().f_82479_ * 1.5);
        double spawnY = entity.m_20186_();
        double spawnZ = entity.m_20189_() + (entity.m_20154_().f_82481_ * 1.5);
        
        // Encontra uma posição válida para spawnar
        BlockPos spawnPos = new BlockPos((int) Math.floor(spawnX), (int) Math.floor(spawnY), (int) Math.floor(spawnZ));
        // When the start block fails the m_60795_ check, spawnPos steps by m_7494_ until one
        // passes or its Y reaches m_151558_(). The Y found replaces spawnY, while X and Z keep
        // their fractions. Example: starting at Y 64 with blocks 64 and 65 failing gives spawnY
        // 66; if the first block passes, spawnY stays the player's exact Y.
        if (!world.m_8055_(spawnPos).m_60795_()) {
            while (!world.m_8055_(spawnPos).m_60795_() && spawnPos.m_123342_() < world.m_151558_()) {
                spawnPos = spawnPos.m_7494_();
            }
            spawnY = spawnPos.m_123342_();
        }
        
        vassoura.m_6034_(spawnX, spawnY, spawnZ);
        
        // Aplica os dados do item à entidade
        CompoundTag tag = itemstack.m_41783_();
        // Unlike the mount path, the owner UUID is copied without comparing it to the player.
        if (tag != null) {
            if (tag.m_128403_("OwnerUUID")) {
                UUID ownerUUID = tag.m_128342_("OwnerUUID");
                vassoura.setOwnerUUID(ownerUUID);
            }
            
            if (tag.m_128441_("Health") && tag.m_128441_("MaxHealth")) {
                float health = tag.m_128457_("Health");
                vassoura.m_21153_(health);
                
                // Mensagem com a vida atual
                float healthPercent = (health / vassoura.m_21233_()) * 100;
                // The percent uses the new entity's m_21233_(), not the tag's MaxHealth, and has
                // three bands against the tooltip's four. Health 12 against 20 gives "§a60.0%",
                // with %% printing a literal percent sign.
                String healthColor = healthPercent > 50 ? "§a" : healthPercent > 25 ? "§e" : "§c";
                String healthMessage = String.format("%s%.1f%%", healthColor, healthPercent);
                entity.m_5661_(Component.m_237113_("§aVassoura invocada! Vida: " + healthMessage), true);
            }
        } else {
            // A tag lacking either health key sends no message at all; this line covers only a
            // missing tag.
            entity.m_5661_(Component.m_237113_("§aVassoura invocada no chão!"), true);
        }
        
        world.m_7967_(vassoura);
        itemstack.m_41774_(1);
        
        entity.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
        return InteractionResultHolder.m_19090_(itemstack);
    }

    
    @Override
    public InteractionResult m_6225_(UseOnContext context) {
        Level world = context.m_43725_();
        Player player = context.m_43723_();
        ItemStack itemstack = context.m_43722_();
        
        // Returns PASS when m_5776_() is true or the context has no player.
        if (!world.m_5776_() && player != null) {
            return invokeVassouraOnBlock(context, world, player, itemstack);
        }
        return InteractionResult.PASS;
    }

    private InteractionResult invokeVassouraOnBlock(UseOnContext context, Level world, Player player, ItemStack itemstack) {
        VassouraVoadoraEntity vassoura = new VassouraVoadoraEntity(DungeonsAndMonstersModEntities.VASSOURA_VOADORA.get(), world);
        // Centres the spawn one block above the clicked position: block (4, 63, -2) gives (4.5,
        // 64.0, -1.5), which floors back to (4, 64, -2).
        double spawnX = context.m_8083_().m_123341_() + 0.5;
        double spawnY = context.m_8083_().m_123342_() + 1.0;
        double spawnZ = context.m_8083_().m_123343_() + 0.5;
        
        // Encontra uma posição válida para spawnar
        BlockPos spawnPos = new BlockPos((int) Math.floor(spawnX), (int) Math.floor(spawnY), (int) Math.floor(spawnZ));
        // Same search as the ground path, starting from the block above the clicked one.
        if (!world.m_8055_(spawnPos).m_60795_()) {
            while (!world.m_8055_(spawnPos).m_60795_() && spawnPos.m_123342_() < world.m_151558_()) {
                spawnPos = spawnPos.m_7494_();
            }
            spawnY = spawnPos.m_123342_();
        }
        
        vassoura.m_6034_(spawnX, spawnY, spawnZ);
        
        // Aplica os dados do item à entidade
        CompoundTag tag = itemstack.m_41783_();
        // Owner and health are copied as in the ground path, but no health message is built.
        if (tag != null) {
            if (tag.m_128403_("OwnerUUID")) {
                UUID ownerUUID = tag.m_128342_("OwnerUUID");
                vassoura.setOwnerUUID(ownerUUID);
            }
            
            if (tag.m_128441_("Health") && tag.m_128441_("MaxHealth")) {
                float health = tag.m_128457_("Health");
                vassoura.m_21153_(health);
            }
        }
        
        world.m_7967_(vassoura);
        itemstack.m_41774_(1);
        
        player.m_5496_(SoundEvents.f_11852_, 1.0F, 1.0F);
        player.m_5661_(Component.m_237113_("§aVassoura invocada!"), true);
        // SUCCESS follows the spawn, the m_41774_(1) call, the sound and the fixed message.
        return InteractionResult.SUCCESS;
    }

}
