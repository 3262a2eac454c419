/*
 * Static factories that create JavaFX Label controls and return them, so the wrap setter can also
 * be applied inline to a fresh label.
 */
package sam.fx.helpers;

import javafx.scene.control.Label;

public interface FxLabel {
	static Label label(String text) {
		return new Label(text);
	}
	static Label label(String text, String clss) {
		return FxClassHelper.addClass(new Label(text), clss);
	}
	static Label ofWrappedText(String text) {
		return setWrapText(new Label(text), true);
	}
	static Label setWrapText(Label label, boolean value) {
		label.setWrapText(value);
		return label;
	}

}
