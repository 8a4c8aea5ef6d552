// Stand-in for Minecraft's ItemStack: an item held or used; one with no item is empty.
package net.minecraft.world.item;

public class ItemStack {
	private final Item item;

	public ItemStack(Item item) {
		this.item = item;
	}

	public boolean isEmpty() {
		return item == null;
	}
}
