/*
 * Listener type of the jump set; beanJumped receives each event.
 */
package classexample;

public interface JumpListener {
	public void beanJumped(JumpEvent e);
}
