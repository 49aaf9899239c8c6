/*
 * Holds per-sample arrays sized by e and a kn9 buffer o. a and b fill o from an sm3 or from
 * another kn9 using o.e() and o.g(), call o.U(0) and then clear p, while d sizes o through Q and
 * sets l and p. f resets counters and flags but keeps the allocated arrays and buffer.
 */
package unnamed;

import java.io.IOException;

public final class TrackFragment {
    public long b;
    public long c;
    public long[] g = new long[0];
    public int[] h = new int[0];
    public int[] i = new int[0];
    public long[] j = new long[0];
    public boolean[] k = new boolean[0];
    public int e;
    public int f;
    public boolean r;
    public wsd n;
    public hm2 a;
    public boolean l;
    public long q;
    public boolean[] m = new boolean[0];
    public final kn9 o = new kn9();
    public boolean p;
    public long d;

    public void a(sm3 input) throws IOException {
        input.readFully(o.e(), 0, o.g());
        o.U(0);
        p = false;
    }

    public void b(kn9 source) {
        source.l(o.e(), 0, o.g());
        o.U(0);
        p = false;
    }

    public void d(int size) {
        o.Q(size);
        l = true;
        p = true;
    }

    public void e(int sampleCount, int auxiliaryCount) {
        int max;
        this.e = sampleCount;
        this.f = auxiliaryCount;
        // The arrays only grow: g and h are replaced together, exactly sampleCount long, only when
        // h is too short, so smaller counts reuse the larger arrays.
        if (h.length < sampleCount) {
            g = new long[sampleCount];
            h = new int[sampleCount];
        }
        if (i.length < auxiliaryCount) {
            // Allocate 25% extra room to avoid frequent reallocation
            max = (auxiliaryCount * 125) / 100;
            i = new int[max];
            j = new long[max];
            k = new boolean[max];
            m = new boolean[max];
        }
    }

    public void f() {
        e = 0;
        q = 0;
        r = false;
        l = false;
        p = false;
        n = null;
    }

    public long c(int sampleIndex) {
        return j[sampleIndex];
    }

    public boolean g(int sampleIndex) {
        // Returns false whenever l is unset, whatever m holds.
        return l && m[sampleIndex];
    }
}
