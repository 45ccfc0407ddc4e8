/*
 * Lays out a DireWolf's menu in a fixed order: container slot 0, then 50 more container slots only
 * if the wolf isChested() when the menu is built, then 36 player slots. That order fixes the slot
 * indices m_7648_ splits on. create() rebuilds the menu from a buffer, and DireWolfScreen reads
 * the public direwolf field to choose its texture.
 */
package com.zalvavia.medievalembroidery.entity.direwolf;

import com.zalvavia.medievalembroidery.entity.DireWolf;
import com.zalvavia.medievalembroidery.gui.MEMenuTypes;

import net.minecraft.world.Container;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraftforge.network.IContainerFactory;

public class DireWolfMenu extends AbstractContainerMenu {

    public Container container;
    public DireWolf direwolf;

    public DireWolfMenu(int containerId, Inventory inv, Container container, DireWolf direwolf) {
        super(MEMenuTypes.DIREWOLF_MENU.get(), containerId);

        this.container = container;
        this.direwolf = direwolf;

        int i = 0;
        this.m_38897_(new Slot(this.container, i++, 15, 26) {
            public boolean m_5857_(ItemStack stack) {
                return stack.m_150930_(Items.f_42450_) && !this.m_6657_() && direwolf.m_6741_();
            }
            public boolean m_6659_() {
                return direwolf.m_6741_();
            }
        });
        // Container indices continue from 1: two rows of 7 at y 18 and 36 take indices 1..14, and
        // four rows of 9 at y 54..108 take 15..50, so the chested layout uses container indices up
        // to 50.
        if (this.direwolf.isChested()) {
            for (int row = 0; row < 2; row++) {
                for (int l = 0; l < 7; l++) {
                    this.m_38897_(new Slot(this.container, i++, 44 + l * 18, 18 + row * 18));
                }
            }
            for (int row = 0; row < 4; row++) {
                for (int col = 0; col < 9; col++) {
                    this.m_38897_(new Slot(this.container, i++, 8 + col * 18, 54 + row * 18));
                }
            }
        }

        // Player indices restart at 0: indices 0..8 form the row at y 198, and 9..35 fill the
        // three rows at y 140, 158 and 176.
        i = 0;
        for (int col = 0; col < 9; col++) {
            this.m_38897_(new Slot(inv, i++, 8 + col * 18, 198));
        }
        for (int row = 0; row < 3; row++) {
            for (int col = 0; col < 9; col++) {
                this.m_38897_(new Slot(inv, i++, 8 + col * 18, 140 + row * 18));
            }
        }
    }

    @Override
    public boolean m_6875_(Player pPlayer) {
        return this.direwolf.m_6084_() && this.direwolf.m_20270_(pPlayer) <= 8.0F;
    }

    @Override
    public ItemStack m_7648_(Player pPlayer, int pIndex) {
        ItemStack stack = ItemStack.f_41583_;
        Slot slot = this.f_38839_.get(pIndex);
        if (slot.m_6657_()) {
            ItemStack stack_ = slot.m_7993_();
            stack = stack_.m_41777_();
            // The container size splits the slot list. A stack from an index below it merges into
            // the slots from that size to the end of the list, and a stack from any other index
            // merges into slots 0 up to that size.
            int i = container.m_6643_();
            if (pIndex < i) {
                if (!this.m_38903_(stack_, i, this.f_38839_.size(), true)) {
                    return ItemStack.f_41583_;
                }
            } else if (!this.m_38903_(stack_, 0, i, false)) {
                return ItemStack.f_41583_;
            }

            // An emptied source slot is set to ItemStack.f_41583_; otherwise m_6654_ runs on it.
            // Either way, the m_41777_ result taken before the merge is what gets returned.
            if (stack_.m_41619_()) {
                slot.m_5852_(ItemStack.f_41583_);
            } else {
                slot.m_6654_();
            }
        }
        return stack;
    }

    public static IContainerFactory<DireWolfMenu> create() {
        return (i, inv, data) -> {
            // Container size first, then the entity id of the wolf
            int size = data.readInt();
            // The id is looked up through inv.f_35978_.f_19853_ and cast to DireWolf. The menu
            // gets a new SimpleContainer of the size just read, not the wolf's own container.
            DireWolf direwolf = (DireWolf) inv.f_35978_.f_19853_.m_6815_(data.readInt());
            return new DireWolfMenu(i, inv, new SimpleContainer(size), direwolf);
        };
    }
}
