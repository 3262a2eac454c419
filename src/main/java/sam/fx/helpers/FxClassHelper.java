/*
 * Adds a style class to a node and returns that node for chaining.
 */
package sam.fx.helpers;

import javafx.scene.Node;

public interface FxClassHelper {
	static <E extends Node> E addClass(E node, String clss) {
		node.getStyleClass().add(clss);
		return node;
	}
}
