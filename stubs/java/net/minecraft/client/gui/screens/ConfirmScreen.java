// Stand-in for Minecraft's ConfirmScreen: a yes and a no button, each calling back. With no
// renderer, the message is not kept.
package net.minecraft.client.gui.screens;

import java.util.function.Consumer;

import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public class ConfirmScreen extends Screen {
	private final Consumer<Boolean> callback;
	private final Component yesButton;
	private final Component noButton;

	public ConfirmScreen(Consumer<Boolean> callback, Component title, Component message, Component yesButton, Component noButton) {
		super(title);
		this.callback = callback;
		this.yesButton = yesButton;
		this.noButton = noButton;
	}

	@Override
	protected void init() {
		addRenderableWidget(Button.builder(yesButton, button -> callback.accept(true)).build());
		addRenderableWidget(Button.builder(noButton, button -> callback.accept(false)).build());
	}
}
