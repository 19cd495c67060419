/*
 * Declares a bean whose add and remove listener methods do nothing, so it only exposes event sets
 * for inspection, and its main method asks the Introspector for its event sets and prints each
 * one's name followed by its listener method names. The Introspector picks up BeanBeanInfo from
 * the same package by the standard name-plus-BeanInfo lookup and takes the event sets from it.
 */
package classexample;

import java.beans.BeanInfo;
import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;

public class Bean {
  /**
   * Declaring TooManyListenersException marks the jump event set as unicast (BeanBeanInfo sets it),
   * allowing one listener at a time.
   */
  public void addJumpListener(JumpListener l)
    throws java.util.TooManyListenersException {}
  public void removeJumpListener(JumpListener l) {}
  public void addFocusListener(java.awt.event.FocusListener l) {}
  public void removeFocusListener(java.awt.event.FocusListener l) {}
  public void addMouseMotionListener(java.awt.event.MouseMotionListener l) {}
  public void removeMouseMotionListener(java.awt.event.MouseMotionListener l) {}
  public void addMouseListener(java.awt.event.MouseListener l) {}
  public void removeMouseListener(java.awt.event.MouseListener l) {}

	/**
	 * Holds the Class of Bean once main has looked it up; it stays null until then.
	 */
	static Class class$classexample$Bean;

public static void main(String[] args){
    try{
    // Loads the class only on the first call and then reuses the cached value.
    Class beanCls = ((class$classexample$Bean == null) ? (class$classexample$Bean = class$("classexample.Bean")) : class$classexample$Bean);
		BeanInfo beanInfo = Introspector.getBeanInfo(beanCls);
    EventSetDescriptor[] eventSets = beanInfo.getEventSetDescriptors();
    for (EventSetDescriptor set : eventSets) {
      String line = set.getName() + ":";
      // For the focus set this builds a line such as "focus: focusGained focusLost".
      for (java.lang.reflect.Method m : set.getListenerMethods())
        line += " " + m.getName();
      System.out.println(line);
    }
    } catch (IntrospectionException e){
      e.printStackTrace();
    }
  }
   // Loads a class by its fully qualified name.
   static Class class$( java.lang.String fullyQualifiedName ) {
      try {
         return ( java.lang.Class.forName( fullyQualifiedName ) );
         }
      catch (ClassNotFoundException ex) {
         // Turns the checked exception into an Error, so callers need no catch block.
         throw new NoClassDefFoundError( ex.getMessage() );
         }
      }
   }
