/*
 * Holds an int version and acts as a v2.e_2 whose apply returns its argument cast to byte[]; fixed
 * instances for versions 1 to 3 are built when the class loads, and a version-0 instance is
 * created on demand. configure registers on a P4.a_2, through b, an encoder object for each of a
 * long list of classes, pairing each class literal with a static a field or with an INSTANCE from
 * this package. Reading those INSTANCE fields during configure runs each encoder class's static
 * block the first time it is touched.
 */
package app.encoding;

public final class ProtoVersion implements v2.e_2 {
    /**
     * Fixed instances created in the static block at the end of the class; their version is the
     * value apply switches on.
     */
    public static final ProtoVersion VERSION_1;
    public static final ProtoVersion VERSION_2;
    /**
     * Not final and starts null; only getInstance assigns it, so it stays null until that method
     * has run.
     */
    public static ProtoVersion instance;
    public static final ProtoVersion VERSION_3;
    
    /**
     * Set once by the constructor; 2 is the only value apply tests for, and every other value
     * takes the default branch.
     */
    public final int version;
    
    public ProtoVersion(final int i) {
        this.version = i;
    }

    // Creates the shared instance on first call
    public static synchronized void getInstance() {
        // static synchronized locks the class, so concurrent first calls still create a single
        // object; the method returns nothing, so callers read ProtoVersion.instance after calling
        // it.
        if (ProtoVersion.instance == null) {
            ProtoVersion.instance = new ProtoVersion(0);
        }
    }
    
    /**
     * Both branches cast the input to byte[] and return the same reference, so the result does not
     * depend on version; null comes back as null and any non-array input throws
     * ClassCastException.
     */
    @Override
    public final Object apply(final Object o) {
        final int version = this.version;
        Object o3;
        switch (version) {
            case 2: {
                o3 = (byte[]) o;
                break;
            }
            default: {
                o3 = (byte[]) o;
                break;
            }
        }
        return o3;
    }
    
    /**
     * Each b call pairs a class literal with the encoder object for it; the calls only register
     * and encode nothing, and calling configure again repeats every b call on the given config.
     */
    public void configure(final P4.a_2 config) {
        config.b(e5_2.class, b2_2.a);
        config.b(P6_2.class, U3_2.a);
        config.b(f5_2.class, c2_2.a);
        config.b(i5_2.class, e2_2.a);
        config.b(g5.class, d2_2.a);
        config.b(h5_2.class, f2_2.a);
        // x4_2 and w4_2 map to NestedEncoder5 and NestedEncoder1, whose a method always throws;
        // reading each INSTANCE here runs that class's static block if it has not yet run.
        config.b(x4_2.class, NestedEncoder5.INSTANCE);
        config.b(w4_2.class, NestedEncoder1.INSTANCE);
        config.b(S4_2.class, P1_2.a);
        config.b(E6_2.class, D3_2.a);
        config.b(v4_2.class, s1_2.a);
        // Classes from this package such as ListWriter, DrawableLoader and EdgeCallbacks also
        // serve as keys, each paired with an encoder object like the others.
        config.b(ListWriter.class, r1_2.a);
        config.b(O5_2.class, N2_2.a);
        config.b(i7_2.class, I1_2.a);
        config.b(O4_2.class, L1_2.a);
        config.b(M4_2.class, H1_2.a);
        config.b(P5_2.class, O2_2.a);
        config.b(B6_2.class, A3_2.a);
        config.b(C6_2.class, B3_2.a);
        config.b(A6_2.class, z3_2.a);
        config.b(m5_2.class, l2_2.a);
        config.b(h7_2.class, b1_2.a);
        config.b(n5_2.class, m2_2.a);
        config.b(X5_2.class, W2_2.a);
        config.b(a6_2.class, Z2_2.a);
        config.b(Z5_2.class, Y2_2.a);
        config.b(Y5.class, X2_2.a);
        config.b(j6.class, i3_2.a);
        config.b(k6.class, j3_2.a);
        config.b(m6_2.class, l3_2.a);
        config.b(l6_2.class, k3_2.a);
        config.b(l5_2.class, k2_2.a);
        config.b(n6_2.class, m3_2.a);
        config.b(o6_2.class, n3.a);
        config.b(p6_2.class, o3_2.a);
        config.b(q6_2.class, p3_2.a);
        config.b(DrawableLoader.class, s3_2.a);
        // SimpleEncoder3.INSTANCE, like every encoder from this package registered here, throws
        // from a whatever value it is given.
        config.b(EdgeCallbacks.class, SimpleEncoder3.INSTANCE);
        config.b(i6.class, e3_2.a);
        config.b(W4_2.class, V1_2.a);
        config.b(g6.class, g3_2.a);
        config.b(f6_2.class, f3.a);
        config.b(h6.class, h3.a);
        config.b(D6_2.class, C3_2.a);
        config.b(V6_2.class, a4_2.a);
        config.b(j4.class, g1_2.a);
        config.b(h4_2.class, e1_2.a);
        config.b(g4_2.class, d1_2.a);
        config.b(i4_2.class, f1_2.a);
        config.b(l4_2.class, i1_2.a);
        config.b(k4_2.class, h1_2.a);
        config.b(m4_2.class, j1.a);
        config.b(O0.i.class, k1_2.a);
        config.b(n4_2.class, l1_2.a);
        config.b(o4_2.class, m1_2.a);
        config.b(p4_2.class, n1_2.a);
        config.b(g0_2.class, X0_2.a);
        config.b(i0_2.class, Z0_2.a);
        config.b(h0_2.class, Y0_2.a);
        config.b(U4_2.class, T1_2.a);
        config.b(y4_2.class, v1_2.a);
        config.b(v_2.class, k0_2.a);
        config.b(u_2.class, l0_2.a);
        config.b(K4_2.class, F1_2.a);
        config.b(x_2.class, m0_2.a);
        config.b(w_2.class, n0_2.a);
        config.b(E7.f_2.class, z0_2.a);
        config.b(I_2.class, A0_2.a);
        config.b(z_2.class, o0_2.a);
        config.b(y_2.class, p0_2.a);
        config.b(N_2.class, F0_2.a);
        config.b(F7.c_2.class, G0_2.a);
        config.b(T_2.class, J0_2.a);
        config.b(S_2.class, K0_2.a);
        config.b(f0_2.class, V0_2.a);
        config.b(e0_2.class, W0_2.a);
        config.b(V_2.class, L0_2.a);
        config.b(U_2.class, M0_2.a);
        config.b(X_2.class, N0_2.a);
        config.b(W_2.class, O0_2.a);
        config.b(d7.class, G3_2.a);
        config.b(W6_2.class, w1.a);
        config.b(a7_2.class, j2_2.a);
        config.b(Z6_2.class, i2_2.a);
        config.b(X6_2.class, J1_2.a);
        config.b(c7_2.class, F3_2.a);
        config.b(b7_2.class, E3_2.a);
        config.b(e7_2.class, H3_2.a);
        config.b(Y6_2.class, Q1_2.a);
        config.b(s4.a_2.class, c4_2.a);
        config.b(g7_2.class, d4.a);
        config.b(f7_2.class, b4_2.a);
        config.b(G6_2.class, J3_2.a);
        config.b(T4_2.class, R1_2.a);
        config.b(X4_2.class, W1_2.a);
        config.b(f4_2.class, c1_2.a);
        config.b(P4_2.class, M1_2.a);
        config.b(V4_2.class, U1_2.a);
        config.b(L4_2.class, G1_2.a);
        config.b(A4_2.class, y1.a);
        config.b(B4_2.class, z1_2.a);
        config.b(z4_2.class, x1_2.a);
        config.b(C4_2.class, A1_2.a);
        config.b(k5_2.class, h2_2.a);
        config.b(j5.class, g2_2.a);
        // Preconditions and BundleCompat are keys too; only their class literals are passed, never
        // an object of either type.
        config.b(Preconditions.class, j0_2.a);
        config.b(S6_2.class, X3_2.a);
        config.b(U6_2.class, Z3_2.a);
        config.b(T6_2.class, Y3_2.a);
        config.b(e4_2.class, a1_2.a);
        config.b(BundleCompat.class, q1_2.a);
        config.b(r4_2.class, p1_2.a);
        config.b(q4_2.class, o1_2.a);
        config.b(K5_2.class, K2_2.a);
        config.b(M5_2.class, M2_2.a);
        config.b(L5_2.class, L2_2.a);
        config.b(H_2.class, x0_2.a);
        config.b(G_2.class, y0_2.a);
        config.b(Q5_2.class, P2_2.a);
        config.b(T5.class, S2_2.a);
        config.b(R5_2.class, Q2_2.a);
        config.b(S5_2.class, R2_2.a);
        config.b(K_2.class, B0_2.a);
        config.b(J_2.class, C0_2.a);
        config.b(A3.g_2.class, O3_2.a);
        config.b(J6_2.class, N3_2.a);
        config.b(Q6_2.class, V3_2.a);
        config.b(R6_2.class, W3_2.a);
        config.b(b6_2.class, a3_2.a);
        config.b(e6.class, d3_2.a);
        config.b(c6_2.class, b3.a);
        config.b(d6.class, c3_2.a);
        config.b(R4_2.class, O1_2.a);
        config.b(Q_2.class, H0_2.a);
        config.b(O_2.class, I0_2.a);
        config.b(Q4_2.class, N1_2.a);
        config.b(N4.class, K1_2.a);
        config.b(U5.class, T2_2.a);
        config.b(W5_2.class, V2_2.a);
        config.b(V5_2.class, U2_2.a);
        config.b(M_2.class, D0_2.a);
        config.b(L_2.class, E0_2.a);
        config.b(androidx.datastore.preferences.protobuf.s0_2.class, A2_2.a);
        config.b(B5_2.class, B2_2.a);
        config.b(C5_2.class, C2.a);
        // D_2 and C_2 go to NestedEncoder0 and NestedEncoder8, whose static blocks build the
        // three-level and eight-level A.c_2 chains.
        config.b(D_2.class, NestedEncoder0.INSTANCE);
        config.b(C_2.class, NestedEncoder8.INSTANCE);
        config.b(y5_2.class, x2_2.a);
        config.b(z5_2.class, y2_2.a);
        config.b(A5_2.class, z2_2.a);
        config.b(B_2.class, q0_2.a);
        config.b(A_2.class, s0_2.a);
        config.b(D5.class, D2_2.a);
        config.b(E5_2.class, E2_2.a);
        config.b(F5_2.class, F2_2.a);
        config.b(G5_2.class, G2_2.a);
        config.b(F_2.class, v0_2.a);
        config.b(E_2.class, w0_2.a);
        config.b(k7.u_2.class, K3.a);
        config.b(H6_2.class, L3_2.a);
        config.b(Y4_2.class, X1_2.a);
        config.b(a5_2.class, Z1_2.a);
        config.b(Z4.class, Y1_2.a);
        config.b(b5_2.class, a2_2.a);
        // v6_2 uses NestedEncoder4, whose chain is four levels deep.
        config.b(v6_2.class, NestedEncoder4.INSTANCE);
        config.b(w6_2.class, v3.a);
        config.b(b0_2.class, R0_2.a);
        config.b(a0_2.class, S0_2.a);
        config.b(K6_2.class, P3_2.a);
        config.b(r6_2.class, q3_2.a);
        config.b(s6_2.class, r3_2.a);
        config.b(Z_2.class, P0_2.a);
        config.b(Y_2.class, Q0_2.a);
        config.b(I6.class, M3_2.a);
        config.b(x5.class, o2.a);
        config.b(w5_2.class, w2_2.a);
        // NumberParser maps to SimpleEncoder2 and, two lines later, ByteArrayUtils to
        // NestedEncoder6.
        config.b(NumberParser.class, SimpleEncoder2.INSTANCE);
        config.b(s5_2.class, s2_2.a);
        config.b(ByteArrayUtils.class, NestedEncoder6.INSTANCE);
        config.b(v5_2.class, v2_2.a);
        config.b(r5_2.class, r2_2.a);
        config.b(o5_2.class, n2_2.a);
        config.b(q5_2.class, q2_2.a);
        config.b(p5_2.class, p2_2.a);
        config.b(I5_2.class, I2_2.a);
        config.b(I4_2.class, D1_2.a);
        config.b(H5_2.class, H2_2.a);
        config.b(J5_2.class, J2_2.a);
        config.b(E4_2.class, C1.a);
        config.b(J4_2.class, E1_2.a);
        config.b(F6_2.class, I3.a);
        config.b(x6_2.class, w3_2.a);
        config.b(N6_2.class, S3_2.a);
        config.b(z6_2.class, y3_2.a);
        config.b(y6_2.class, x3_2.a);
        config.b(L6_2.class, Q3_2.a);
        config.b(d0_2.class, T0_2.a);
        config.b(c0_2.class, U0_2.a);
        config.b(M6_2.class, R3_2.a);
        config.b(D4_2.class, B1_2.a);
    }
    
    static {
        // Built during class initialization, so they exist before configure or getInstance can
        // run.
        VERSION_1 = new ProtoVersion(1);
        VERSION_2 = new ProtoVersion(2);
        VERSION_3 = new ProtoVersion(3);
    }
}
