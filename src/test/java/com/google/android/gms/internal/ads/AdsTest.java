/*
 * Tests ads SDK internals through small doubles: M builds a fresh instance for op 4 and a B over
 * the shared default D for any other op, and F answers only for one class. The tests check that II
 * consults only its first two factories and that a builder copies, freezes and clones through the
 * XI.S registered for M. They also check that ll forwards each call to whichever listeners are
 * set, in a fixed order.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.*;

import java.lang.reflect.Proxy;
import java.util.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    static class M extends nI {
        int v;
        boolean ok = true;

        @Override
        public Object w(int op, Object arg) {
            return op == 4 ? new M() : new B();
        }
    }

    static final M D = new M();

    static class B extends lI {
        B() {
            super(D);
        }
    }

    static class F implements OI {
        final Class t;
        final NI n = new NI() {};

        F(Class t) {
            this.t = t;
        }

        public NI a(Class c) {
            return n;
        }

        public boolean b(Class c) {
            return c == t;
        }
    }

    @Test
    public void factoryPicksFirstOfTwo() {
        // all accepts Long, yet b(Long) must be false and a(Long) must throw, so the third factory
        // is never asked.
        F s = new F(String.class), i = new F(Integer.class), all = new F(Long.class);
        II f = new II(s, i, all);
        assertSame(i.n, f.a(Integer.class));
        assertTrue(f.b(String.class));
        assertFalse(f.b(Long.class));
        assertThrows(UnsupportedOperationException.class, () -> f.a(Long.class));
    }

    @Test
    public void builderFreezesAndCopies() {
        D.m();
        // This entry must be in place before any builder copies or checks an M. It copies v and
        // reports ok.
        XI.c.d.put(M.class, new XI.S() {
            public void f(Object m, Object o) { ((M) m).v = ((M) o).v; }
            public void b(Object m) {}
            public boolean c(Object m) { return ((M) m).ok; }
        });
        // A builder over a non-default M must be refused.
        assertThrows(IllegalArgumentException.class, () -> new lI(new M()) {});
        B b = new B();
        ((M) b.j).v = 3;
        nI built = b.c();
        assertFalse(built.u());
        b.e();
        assertNotSame(built, b.j);
        assertTrue(b.j.u());
        assertEquals(3, ((M) b.j).v);
        B c = (B) b.clone();
        assertSame(c.j, b.j);
        assertFalse(c.j.u());
        ((M) b.j).ok = false;
        // Once ok is false, building must throw hJ.
        assertThrows(hJ.class, b::c);
    }

    @Test
    public void fanOutReachesSetListenersInOrder() {
        ll x = new ll();
        x.j = (qt) p("j", qt.class);
        x.k = (st) p("k", st.class);
        x.m = (Jw) p("m", Jw.class);
        x.l = (bw) p("l", bw.class);
        all(x);
        assertEquals("[jD, kD, mF, jF, jI0, kI0, mI0, lI0, lI2, jN, ja, ma, la0, jb, mb, md, je, me, le, jg, mg,"
                + " jo, mo, mp, lr2, ls2, mt, lu, jv, jx]", log.toString());
        log.clear();
        all(new ll());
        assertTrue(log.isEmpty());
    }

    final List<String> log = new ArrayList<>();

    Object p(String n, Class<?> c) {
        // Each call logs the field name plus the method name. The handler returns null either way,
        // so it suits only void methods.
        return Proxy.newProxyInstance(c.getClassLoader(), new Class[] {c}, (o, m, a) -> log.add(n + m.getName()) ? null : null);
    }

    static void all(ll x) {
        x.D(); x.F(new M0.G0_2()); x.I0(); x.I2(); x.N(); x.a(); x.a0(); x.b(); x.d(); x.e(new M0.h1_2());
        x.g(new be(), "n", "t"); x.g0(); x.o(); x.o3(); x.p(); x.r2(1); x.s2(); x.t(); x.u(); x.v(); x.x("n", "d");
    }
}
