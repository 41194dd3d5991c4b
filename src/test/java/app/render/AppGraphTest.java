/*
 * Wires an AppGraph from directly constructed arguments and checks the identity and type of what
 * its accessors return. This includes a value that the context argument holds being handed back as
 * is, and a NullPointerException once that value is cleared.
 */
package app.render;

import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import org.junit.Test;

public class AppGraphTest {

    @Test
    public void graphHandsOutItsProvidersObjects() {
        tp0 context = new tp0();
        up1 up = new up1();
        context.b = up;
        rs0 host = new rs0();
        host.o = new eo1();
        AppGraph graph = new AppGraph(new lh0(), new a4.k0_2(), new a4.s0(), new o90(), new o90(), host, context,
                new no1(), new rn1());

        assertSame(graph.b(), graph.b());
        assertTrue(graph.b() instanceof lo0);
        assertTrue(graph.c() instanceof iq0);
        assertTrue(graph.e() instanceof at1);
        assertSame(up, graph.g());
        assertSame(host.o, graph.i());
        assertNotSame(graph.a(new zy1(), new el0()), graph.a(new zy1(), new el0()));

        // The accessor reads the context's held value at call time, not at construction, so
        // clearing it afterwards still takes effect.
        context.b = null;
        try {
            graph.g();
            fail();
        } catch (NullPointerException expected) {
        }
    }
}
