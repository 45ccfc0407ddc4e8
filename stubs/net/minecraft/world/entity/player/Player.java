// Stand-in for the Minecraft 1.18.2 / Forge / GeckoLib 3 host API (not the real code).
package net.minecraft.world.entity.player;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.Pose;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.ai.attributes.DefaultAttributes;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/** A player: inventory (its hands), abilities, sneaking, the open menu and using entities. */
public class Player extends LivingEntity {
    static {
        DefaultAttributes.put(EntityType.f_20532_, createAttributes().m_22265_());
    }

    private final Inventory inventory = new Inventory(this);
    private final Abilities abilities = new Abilities();
    public AbstractContainerMenu f_36096_;

    public Player(Level level) {
        super(EntityType.f_20532_, level);
    }

    public static AttributeSupplier.Builder createAttributes() {
        return LivingEntity.m_21183_().m_22268_(Attributes.f_22281_, 1.0D).m_22268_(Attributes.f_22279_, 0.1D);
    }

    public Inventory m_150109_() {
        return inventory;
    }

    public Abilities m_150110_() {
        return abilities;
    }

    public boolean m_36356_(ItemStack stack) {
        return inventory.m_36054_(stack);
    }

    @Override
    public ItemStack m_21120_(InteractionHand hand) {
        return inventory.m_8020_(hand == InteractionHand.MAIN_HAND ? inventory.selected : Inventory.OFFHAND_SLOT);
    }

    @Override
    public void m_21008_(InteractionHand hand, ItemStack stack) {
        inventory.m_6836_(hand == InteractionHand.MAIN_HAND ? inventory.selected : Inventory.OFFHAND_SLOT, stack);
    }

    /** Sneaking also crouches. */
    @Override
    public void setShiftKeyDown(boolean down) {
        // Unlike the game, where the pose follows the sneak key during the player's tick, this
        // stub sets the crouching pose at once, with no check for room.
        super.setShiftKeyDown(down);
        m_20124_(down ? Pose.CROUCHING : Pose.STANDING);
    }

    public boolean m_36341_() {
        return m_6144_();
    }

    /** Uses the entity with the hand's item; when the entity passes, the item's own use on it runs. */
    public InteractionResult interactOn(Entity entity, InteractionHand hand) {
        // Unlike the game, this stub has no spectator branch and does not give a creative player
        // back the items a use took.
        InteractionResult result = entity.interact(this, hand);
        if (result.m_19077_() || !(entity instanceof LivingEntity living)) {
            return result;
        }
        return m_21120_(hand).m_41647_(this, living, hand);
    }
}
