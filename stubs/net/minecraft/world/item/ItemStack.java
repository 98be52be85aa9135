// Stand-in for the game: an item in a slot, with its damage.
package net.minecraft.world.item;

public class ItemStack {
    private final Item item;
    private int damage;

    /**
     * The int is damage here; the game's constructor takes a count.
     */
    public ItemStack(Item item, int damage) {
        this.item = item;
        this.damage = damage;
    }

    public Item m_41720_() {
        return item;
    }

    public int m_41773_() {
        return damage;
    }

    public void m_41721_(int damage) {
        this.damage = damage;
    }

    public ItemStack m_41777_() {
        return new ItemStack(item, damage);
    }
}
