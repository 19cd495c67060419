/*
 * Gives Bean explicit event-set descriptors, so the Introspector uses these instead of finding the
 * sets by reflection. It builds four descriptors, each through a different EventSetDescriptor
 * constructor: one derives the method names from the set name, one takes the names as strings, one
 * takes Method objects and one takes MethodDescriptor objects. getMethod finds a public method by
 * its name and parameter count, and getMethodDesc wraps the result. The Class values are cached in
 * static fields, which class$ fills on first use.
 */
package classexample;

import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.MethodDescriptor;
import java.beans.SimpleBeanInfo;
import java.lang.reflect.Method;

public class BeanBeanInfo extends SimpleBeanInfo {
	static Class class$classexample$Bean;
	static Class class$classexample$JumpListener;
	static Class class$java$awt$event$FocusListener;
	static Class class$java$awt$event$MouseMotionListener;
	static Class class$java$awt$event$MouseListener;
	/**
	 * If any lookup fails it prints the trace and returns null, and by the BeanInfo contract null
	 * makes the Introspector fall back to its own analysis of Bean.
	 */
	public EventSetDescriptor[] getEventSetDescriptors() {
		try {
			// rv is the next free slot; the array size of 4 must match the number of sets added
			// below, or a store runs past the end.
			int rv = 0;
			EventSetDescriptor[] result = new EventSetDescriptor[4];
			// This constructor derives the add and remove names from the set name: "jump" becomes
			// "Jump", which gives addJumpListener and removeJumpListener, and both must exist on
			// Bean.
			result[rv++] = new EventSetDescriptor(
				(class$classexample$Bean != null ? class$classexample$Bean : (class$classexample$Bean = class$("classexample.Bean"))),
				"jump",
				(class$classexample$JumpListener != null ? class$classexample$JumpListener : (class$classexample$JumpListener  = class$("classexample.JumpListener"))),
				"beanJumped");
			// addJumpListener declares TooManyListenersException: one listener at a time.
			result[rv - 1].setUnicast(true);
			// Each name must be a method on FocusListener, or the constructor throws
			// IntrospectionException.
			String[] focusMethodNames = { "focusGained", "focusLost" };
			// Here the add and remove method names are given outright rather than derived from
			// "focus".
			result[rv++] = new EventSetDescriptor(
				(class$classexample$Bean != null ? class$classexample$Bean : (class$classexample$Bean = class$("classexample.Bean"))),
				"focus",
				(class$java$awt$event$FocusListener != null ? class$java$awt$event$FocusListener : (class$java$awt$event$FocusListener  = class$("java.awt.event.FocusListener"))),
				focusMethodNames,"addFocusListener", "removeFocusListener");

			// Resolving by a count of one parameter picks the listener method that takes the
			// single event argument.
			Method[] mouseMotionMethods = {
				getMethod((class$java$awt$event$MouseMotionListener != null ? class$java$awt$event$MouseMotionListener : (class$java$awt$event$MouseMotionListener  = class$("java.awt.event.MouseMotionListener"))),
					"mouseMoved", 1),
				getMethod((class$java$awt$event$MouseMotionListener != null ? class$java$awt$event$MouseMotionListener : (class$java$awt$event$MouseMotionListener  = class$("java.awt.event.MouseMotionListener"))),
					"mouseDragged",1)
				};
			// This constructor takes resolved Method objects and no source class, so the add and
			// remove methods are looked up on Bean directly.
			result[rv++] = new EventSetDescriptor("mousemotion", 
				(class$java$awt$event$MouseMotionListener != null ? class$java$awt$event$MouseMotionListener : (class$java$awt$event$MouseMotionListener  = class$("java.awt.event.MouseMotionListener"))),
					mouseMotionMethods, 
				getMethod((class$classexample$Bean != null ? class$classexample$Bean : (class$classexample$Bean = class$("classexample.Bean"))),
					"addMouseMotionListener", 1), 
				getMethod((class$classexample$Bean != null ? class$classexample$Bean : (class$classexample$Bean = class$("classexample.Bean"))),
					"removeMouseMotionListener", 1));

			// These are the five MouseListener callbacks, wrapped as MethodDescriptor objects for
			// the descriptor-based constructor.
			MethodDescriptor[] mouseMethods = {
				getMethodDesc((class$java$awt$event$MouseListener != null ? class$java$awt$event$MouseListener : (class$java$awt$event$MouseListener  = class$("java.awt.event.MouseListener"))),
							"mouseClicked", 1),
				getMethodDesc((class$java$awt$event$MouseListener != null ? class$java$awt$event$MouseListener : (class$java$awt$event$MouseListener  = class$("java.awt.event.MouseListener"))),
							"mousePressed", 1),
				getMethodDesc((class$java$awt$event$MouseListener != null ? class$java$awt$event$MouseListener : (class$java$awt$event$MouseListener  = class$("java.awt.event.MouseListener"))),
							"mouseReleased", 1),
				getMethodDesc((class$java$awt$event$MouseListener != null ? class$java$awt$event$MouseListener : (class$java$awt$event$MouseListener  = class$("java.awt.event.MouseListener"))),
							"mouseEntered", 1),
				getMethodDesc((class$java$awt$event$MouseListener != null ? class$java$awt$event$MouseListener : (class$java$awt$event$MouseListener  = class$("java.awt.event.MouseListener"))),
							"mouseExited", 1)
				};
			// Fills the fourth and last slot, so rv now equals the array length.
			result[rv++]  = new EventSetDescriptor("mouse",
				(class$java$awt$event$MouseListener != null ? class$java$awt$event$MouseListener : (class$java$awt$event$MouseListener  = class$("java.awt.event.MouseListener"))),
				mouseMethods, 
				getMethod((class$classexample$Bean != null ? class$classexample$Bean : (class$classexample$Bean = class$("classexample.Bean"))),
					"addMouseListener", 1), 
				getMethod((class$classexample$Bean != null ? class$classexample$Bean : (class$classexample$Bean = class$("classexample.Bean"))),
					"removeMouseListener", 1));
				return result;
		} catch (IntrospectionException e) {
			e.printStackTrace();
			return null;
		}
	}
	/**
	 * Scans the public methods, inherited ones included, and returns the first whose name and
	 * parameter count both match; for example, ("mouseMoved", 1) on MouseMotionListener returns
	 * its one-argument method.
	 */
	Method getMethod(Class cls, String meth, int args) throws IntrospectionException {
		for (Method m : cls.getMethods()) {
			if (m.getName().equals(meth)) {
				if (m.getParameterTypes().length == args)
					return m;
			}
		}
		// For example, a missing "foo" with 1 gives the message: No method "foo" with 1 argument.
		throw new IntrospectionException("No method \"" + meth + "\" with " + args + " argument");
	}
	MethodDescriptor getMethodDesc(Class cls, String meth, int args) throws IntrospectionException {
		return new MethodDescriptor(getMethod(cls, meth, args));
	}
	/**
	 * Same lazy loader as in Bean; it rethrows a missing class as NoClassDefFoundError.
	 */
	static Class class$(java.lang.String fullyQualifiedName) {
		try {
			return (java.lang.Class.forName(fullyQualifiedName));
		}
		catch (ClassNotFoundException ex) {
			throw new NoClassDefFoundError(ex.getMessage());
		}
	}
}
