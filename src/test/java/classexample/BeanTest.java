/*
 * Tests Bean's JavaBeans event sets and its BeanInfo class. One test captures standard output
 * while Bean.main runs and compares the printed lines as a set, so their order does not matter.
 * Another asks the Introspector for Bean's event sets and checks each listener type, the names and
 * declaring class of the add and remove methods, and that jump is unicast. It also checks that
 * those methods accept a proxy listener. The third test checks the errors from
 * BeanBeanInfo.getMethod and from both class$ helpers.
 */
package classexample;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.beans.EventSetDescriptor;
import java.beans.IntrospectionException;
import java.beans.Introspector;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import org.junit.Test;

public class BeanTest {
  @Test
  public void mainPrintsEachEventSetWithItsListenerMethods() {
    // Keeps the real stream so the finally block can restore it even if main throws; otherwise
    // later tests would print into the buffer.
    PrintStream out = System.out;
    ByteArrayOutputStream buffer = new ByteArrayOutputStream();
    // Autoflush makes each println reach the buffer before it is read.
    System.setOut(new PrintStream(buffer, true));
    try {
      Bean.main(new String[0]);
    } finally {
      System.setOut(out);
    }
    // The \R pattern matches any line break, so the split works with any platform line separator.
    assertEquals(new HashSet<>(Arrays.asList(
        "jump: beanJumped",
        "focus: focusGained focusLost",
        "mousemotion: mouseMoved mouseDragged",
        "mouse: mouseClicked mousePressed mouseReleased mouseEntered mouseExited")),
      new HashSet<>(Arrays.asList(buffer.toString().split("\\R"))));
  }

  @Test
  public void introspectorServesTheBeanInfoEventSets() throws Exception {
    Map<String, EventSetDescriptor> sets = new HashMap<>();
    // Keyed by name, so a repeated event-set name would overwrite the earlier descriptor.
    for (EventSetDescriptor set : Introspector.getBeanInfo(Bean.class).getEventSetDescriptors())
      sets.put(set.getName(), set);
    assertEquals(new HashSet<>(Arrays.asList("jump", "focus", "mousemotion", "mouse")), sets.keySet());
    assertSet(sets.get("jump"), JumpListener.class, "addJumpListener", "removeJumpListener");
    assertTrue(sets.get("jump").isUnicast());
    assertSet(sets.get("focus"), java.awt.event.FocusListener.class, "addFocusListener", "removeFocusListener");
    assertSet(sets.get("mousemotion"), java.awt.event.MouseMotionListener.class,
      "addMouseMotionListener", "removeMouseMotionListener");
    assertSet(sets.get("mouse"), java.awt.event.MouseListener.class, "addMouseListener", "removeMouseListener");
  }

  private static void assertSet(EventSetDescriptor set, Class listenerType, String add, String remove)
      throws Exception {
    assertSame(listenerType, set.getListenerType());
    // Requiring Bean as the declaring class shows the method is declared on Bean itself, not
    // inherited.
    assertSame(Bean.class, set.getAddListenerMethod().getDeclaringClass());
    assertEquals(add, set.getAddListenerMethod().getName());
    assertSame(Bean.class, set.getRemoveListenerMethod().getDeclaringClass());
    assertEquals(remove, set.getRemoveListenerMethod().getName());
    // A builder tool registers a listener of the declared type through the descriptor.
    Object listener = Proxy.newProxyInstance(listenerType.getClassLoader(), new Class[] {listenerType},
      (proxy, method, args) -> null);
    // Each call uses a fresh Bean and passes only if invoke does not throw.
    set.getAddListenerMethod().invoke(new Bean(), listener);
    set.getRemoveListenerMethod().invoke(new Bean(), listener);
  }

  @Test
  public void missingMethodsAndClassesFail() {
    BeanBeanInfo info = new BeanBeanInfo();
    // MouseListener has no mouseHovered method, and mouseClicked takes one argument rather than
    // two, so both lookups must fail.
    assertNoMethod(info, "mouseHovered", 1);
    assertNoMethod(info, "mouseClicked", 2);
    try {
      Bean.class$("classexample.Missing");
      fail();
    } catch (NoClassDefFoundError e) {
      assertEquals("classexample.Missing", e.getMessage());
    }
    try {
      BeanBeanInfo.class$("classexample.Missing");
      fail();
    } catch (NoClassDefFoundError e) {
      assertEquals("classexample.Missing", e.getMessage());
    }
  }

  private static void assertNoMethod(BeanBeanInfo info, String name, int args) {
    try {
      info.getMethod(java.awt.event.MouseListener.class, name, args);
      fail();
    } catch (IntrospectionException e) {
      // The expected message says "argument" in the singular even when the count is 2.
      assertEquals("No method \"" + name + "\" with " + args + " argument", e.getMessage());
    }
  }
}
