/*
 * Event object for the jump set, carrying only its source.
 */
package classexample;

import java.util.EventObject;

public class JumpEvent extends EventObject {
	public JumpEvent(Object source) {
		super(source);
	}
}
