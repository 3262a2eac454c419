/*
 * Checks FxLabel's factory methods: the text is set, a second argument becomes a style class, and
 * only ofWrappedText turns on wrapping.
 */
package sam.fx.helpers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import javafx.application.Platform;
import javafx.scene.control.Label;

public class FxLabelTest {
	@BeforeAll
	public static void startToolkit() {
		// Starts the JavaFX runtime once for the class; Platform.startup throws
		// IllegalStateException if the runtime is already running in this JVM.
		Platform.startup(() -> {});
	}

	@Test
	public void labels() {
		assertEquals("plain", FxLabel.label("plain").getText());

		Label styled = FxLabel.label("styled", "title");
		assertEquals("styled", styled.getText());
		assertTrue(styled.getStyleClass().contains("title"));

		Label wrapped = FxLabel.ofWrappedText("long text");
		assertEquals("long text", wrapped.getText());
		assertTrue(wrapped.isWrapText());
		// A plain label must not wrap, in contrast to ofWrappedText.
		assertFalse(FxLabel.label("plain").isWrapText());
	}
}
