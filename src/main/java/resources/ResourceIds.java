/*
 * Declares two kinds of fixed data and no methods: int constants holding small indexes, all
 * between 0 and 71, and int arrays holding large id values. Nothing inside the class reads either
 * kind, so any pairing of a constant with an array is made by the code that uses them. The
 * constants are compile-time constants and are copied into each class that names them. The arrays
 * are built by the static initializer the first time the class is initialized, and each is then
 * shared as one object by every reader. Being abstract, the class cannot be created with new, and
 * every member is static.
 */
package resources;

/**
 * Resource attribute tables: index constants and arrays of attribute ids.
 */
public abstract class ResourceIds {

    /**
     * Every ID_ constant is a compile-time constant, so javac copies its value into each class
     * that reads it. After a number here changes, every such class must be recompiled or it keeps
     * the old value. Many names share one value: ID_A0, ID_C2, ID_F2, ID_F3 and ID_F7 are all 0.
     * Code therefore cannot tell them apart at run time, and using two of them as case labels in
     * one switch is a duplicate-label compile error.
     */
    public static final int ID_A0 = 0;
    /**
     * Constants ending in 1 form one numbered run across both letter cases. ID_d1 = 0 and ID_e1 =
     * 1 come first, then ID_f1 = 3 through ID_z1 = 23, one per letter, and ID_A1 = 24 onward
     * continues it. Worked: f is 20 letters before z, so 3 + 20 = 23, and the next step lands here
     * at 24. ID_a1 = 3 sits outside the run and equals ID_f1.
     */
    public static final int ID_A1 = 24;
    public static final int ID_A2 = 6;
    public static final int ID_A3 = 1;
    public static final int ID_A4 = 5;
    public static final int ID_A6 = 7;
    /**
     * Names ending in 8 also form a run. It goes from ID_a8 = 5 up to ID_z8 = 30 in lowercase,
     * then from ID_A8 = 31 up to ID_Z8 = 56 in uppercase, so together they cover 5 to 56 with no
     * gap. The names ending in 9 carry on from ID_a9 = 57. Worked: Z is 25 letters after A, so 31
     * + 25 = 56.
     */
    public static final int ID_A8 = 31;
    /**
     * Uppercase names ending in 0 count up one per letter from ID_A0 = 0, so ID_U0 is 20 and ID_V0
     * is 21. The lowercase ID_a0 and ID_b0 repeat those two values, 20 and 21, so a value alone
     * does not show which name produced it.
     */
    public static final int ID_B0 = 1;
    public static final int ID_B1 = 25;
    public static final int ID_B3 = 2;
    public static final int ID_B4 = 6;
    public static final int ID_B6 = 8;
    public static final int ID_B8 = 32;
    public static final int ID_C0 = 2;
    public static final int ID_C1 = 26;
    /**
     * Names ending in 2 restart at 0 several times rather than forming one run. ID_C2 = 0 and
     * ID_D2 = 1 come first, then ID_F2 = 0 up through ID_R2 = 12, and later ID_V2 = 0, ID_X2 = 0
     * and ID_Y2 = 1. ID_A2 = 6 stands apart and has the same value as ID_L2.
     */
    public static final int ID_C2 = 0;
    public static final int ID_C3 = 3;
    public static final int ID_C4 = 7;
    public static final int ID_C6 = 9;
    public static final int ID_C8 = 33;
    public static final int ID_D0 = 3;
    public static final int ID_D1 = 27;
    public static final int ID_D2 = 1;
    /**
     * Uppercase names ending in 4 fall into three runs. The first is ID_A4 = 5 through ID_E4 = 9.
     * The second is ID_G4 = 0 through ID_N4 = 7, followed by ID_O4 = 11 and ID_P4 = 12. The third
     * is ID_R4 = 0 to ID_V4 = 4, then ID_W4 = 6 to ID_Z4 = 9, skipping 5. So ID_D4 and ID_Y4 both
     * hold 8.
     */
    public static final int ID_D4 = 8;
    public static final int ID_D6 = 10;
    public static final int ID_D8 = 34;
    public static final int ID_E0 = 4;
    public static final int ID_E1 = 28;
    public static final int ID_E4 = 9;
    public static final int ID_E6 = 11;
    public static final int ID_E8 = 35;
    public static final int ID_F0 = 5;
    public static final int ID_F1 = 29;
    public static final int ID_F2 = 0;
    public static final int ID_F3 = 0;
    public static final int ID_F7 = 0;
    public static final int ID_F8 = 36;
    /**
     * Names made of one uppercase letter count from ID_G = 0 to ID_Z = 19, one per letter; Z is 19
     * letters after G, which gives 19. The lone lowercase names follow the same pattern on a
     * smaller scale, with ID_l = 0 through ID_t = 8 and again ID_w = 0 through ID_y = 2.
     */
    public static final int ID_G = 0;
    public static final int ID_G0 = 6;
    public static final int ID_G1 = 30;
    public static final int ID_G2 = 1;
    public static final int ID_G3 = 1;
    public static final int ID_G4 = 0;
    public static final int ID_G6 = 0;
    public static final int ID_G7 = 1;
    public static final int ID_G8 = 37;
    public static final int ID_H = 1;
    public static final int ID_H0 = 7;
    public static final int ID_H1 = 31;
    public static final int ID_H2 = 2;
    public static final int ID_H3 = 2;
    public static final int ID_H4 = 1;
    public static final int ID_H6 = 3;
    public static final int ID_H7 = 2;
    public static final int ID_H8 = 38;
    public static final int ID_I = 2;
    public static final int ID_I0 = 8;
    public static final int ID_I1 = 32;
    public static final int ID_I2 = 3;
    public static final int ID_I3 = 3;
    public static final int ID_I4 = 2;
    public static final int ID_I6 = 4;
    public static final int ID_I7 = 3;
    public static final int ID_I8 = 39;
    public static final int ID_J = 3;
    public static final int ID_J0 = 9;
    public static final int ID_J1 = 33;
    public static final int ID_J2 = 4;
    public static final int ID_J3 = 4;
    public static final int ID_J4 = 3;
    /**
     * Names ending in 5 restart twice. ID_J5 = 0 through ID_N5 = 4 form one run and ID_P5 = 0
     * through ID_Z5 = 10 form the next. Worked: Z is 10 letters after P, so 0 + 10 = 10. The
     * lowercase ID_a5 is also 10, so it matches ID_Z5.
     */
    public static final int ID_J5 = 0;
    public static final int ID_J6 = 7;
    public static final int ID_J7 = 4;
    public static final int ID_J8 = 40;
    public static final int ID_K = 4;
    public static final int ID_K0 = 10;
    public static final int ID_K1 = 34;
    public static final int ID_K2 = 5;
    public static final int ID_K3 = 5;
    public static final int ID_K4 = 4;
    public static final int ID_K5 = 1;
    public static final int ID_K6 = 8;
    public static final int ID_K7 = 5;
    public static final int ID_K8 = 41;
    public static final int ID_L = 5;
    public static final int ID_L0 = 11;
    public static final int ID_L1 = 35;
    public static final int ID_L2 = 6;
    public static final int ID_L4 = 5;
    public static final int ID_L5 = 2;
    public static final int ID_L6 = 9;
    public static final int ID_L7 = 6;
    public static final int ID_L8 = 42;
    public static final int ID_M = 6;
    public static final int ID_M0 = 12;
    public static final int ID_M1 = 36;
    public static final int ID_M2 = 7;
    /**
     * Uppercase names ending in 3 form short runs that each restart: ID_A3 = 1 to ID_C3 = 3, then
     * ID_F3 = 0 to ID_K3 = 5, and from here ID_M3 = 0 up to ID_Z3 = 13. Worked: Z is 13 letters
     * after M, which gives 13. Lowercase ones do the same with ID_c3 = 0 to ID_e3 = 2, ID_l3 = 3
     * to ID_n3 = 5 and ID_z3 = 0.
     */
    public static final int ID_M3 = 0;
    public static final int ID_M4 = 6;
    public static final int ID_M5 = 3;
    /**
     * Names ending in 6 do not step by one throughout. ID_A6 = 7 through ID_E6 = 11 are followed
     * by ID_G6 = 0, ID_H6 = 3, ID_I6 = 4 and ID_J6 = 7 to ID_L6 = 9. Then come ID_M6 = 14, ID_N6 =
     * 15, ID_O6 = 22 and ID_P6 = 25, so the step from N6 to O6 is 7. ID_R6 = 0 through ID_Z6 = 8
     * then count by one again.
     */
    public static final int ID_M6 = 14;
    public static final int ID_M7 = 7;
    public static final int ID_M8 = 43;
    public static final int ID_N = 7;
    public static final int ID_N0 = 13;
    public static final int ID_N1 = 37;
    public static final int ID_N2 = 8;
    public static final int ID_N3 = 1;
    public static final int ID_N4 = 7;
    public static final int ID_N5 = 4;
    public static final int ID_N6 = 15;
    public static final int ID_N7 = 8;
    public static final int ID_N8 = 44;
    public static final int ID_O = 8;
    public static final int ID_O0 = 14;
    /**
     * The suffix-1 run skips 38 here: ID_N1 is 37 and ID_O1 is 39, and no name ending in 1 holds
     * 38. The next uppercase name ending in 1 after ID_Q1 = 41 is ID_S1, which restarts at 0 and
     * counts up to ID_Y1 = 6.
     */
    public static final int ID_O1 = 39;
    public static final int ID_O2 = 9;
    public static final int ID_O3 = 2;
    public static final int ID_O4 = 11;
    public static final int ID_O6 = 22;
    public static final int ID_O7 = 9;
    public static final int ID_O8 = 45;
    public static final int ID_P = 9;
    public static final int ID_P0 = 15;
    public static final int ID_P1 = 40;
    public static final int ID_P2 = 10;
    public static final int ID_P3 = 3;
    public static final int ID_P4 = 12;
    public static final int ID_P5 = 0;
    public static final int ID_P6 = 25;
    public static final int ID_P7 = 10;
    public static final int ID_P8 = 46;
    public static final int ID_Q = 10;
    public static final int ID_Q0 = 16;
    public static final int ID_Q1 = 41;
    public static final int ID_Q2 = 11;
    public static final int ID_Q3 = 4;
    public static final int ID_Q5 = 1;
    /**
     * Names ending in 7 climb by one from ID_F7 = 0 to ID_P7 = 10 and then step by two, to ID_Q7 =
     * 12 and ID_R7 = 14, so 11 and 13 are unused in that run. After that, ID_T7 and ID_V7 both
     * hold 0, and ID_W7 through ID_Z7 count 1 to 4.
     */
    public static final int ID_Q7 = 12;
    public static final int ID_Q8 = 47;
    public static final int ID_R = 11;
    public static final int ID_R0 = 17;
    public static final int ID_R2 = 12;
    public static final int ID_R3 = 5;
    public static final int ID_R4 = 0;
    public static final int ID_R5 = 2;
    public static final int ID_R6 = 0;
    public static final int ID_R7 = 14;
    public static final int ID_R8 = 48;
    public static final int ID_S = 12;
    public static final int ID_S0 = 18;
    public static final int ID_S1 = 0;
    /**
     * After ID_R2 = 12 the run jumps to ID_S2 = 15 and ID_T2 = 16, so no uppercase name ending in
     * 2 holds 13 or 14.
     */
    public static final int ID_S2 = 15;
    public static final int ID_S3 = 6;
    public static final int ID_S4 = 1;
    public static final int ID_S5 = 3;
    public static final int ID_S6 = 1;
    public static final int ID_S8 = 49;
    public static final int ID_T = 13;
    public static final int ID_T0 = 19;
    public static final int ID_T1 = 1;
    public static final int ID_T2 = 16;
    public static final int ID_T3 = 7;
    public static final int ID_T4 = 2;
    public static final int ID_T5 = 4;
    public static final int ID_T6 = 2;
    public static final int ID_T7 = 0;
    public static final int ID_T8 = 50;
    public static final int ID_U = 14;
    public static final int ID_U0 = 20;
    public static final int ID_U1 = 2;
    public static final int ID_U3 = 8;
    public static final int ID_U4 = 3;
    public static final int ID_U5 = 5;
    public static final int ID_U6 = 3;
    public static final int ID_U8 = 51;
    public static final int ID_V = 15;
    public static final int ID_V0 = 21;
    public static final int ID_V1 = 3;
    public static final int ID_V2 = 0;
    public static final int ID_V3 = 9;
    public static final int ID_V4 = 4;
    public static final int ID_V5 = 6;
    public static final int ID_V6 = 4;
    public static final int ID_V7 = 0;
    public static final int ID_V8 = 52;
    public static final int ID_W = 16;
    /**
     * ID_V0 is 21 and ID_W0 is 23, so 22 is skipped. No uppercase name ending in 0 holds 22, and
     * none follows W0.
     */
    public static final int ID_W0 = 23;
    public static final int ID_W1 = 4;
    public static final int ID_W3 = 10;
    public static final int ID_W4 = 6;
    public static final int ID_W5 = 7;
    public static final int ID_W6 = 5;
    public static final int ID_W7 = 1;
    public static final int ID_W8 = 53;
    public static final int ID_X = 17;
    public static final int ID_X1 = 5;
    public static final int ID_X2 = 0;
    public static final int ID_X3 = 11;
    public static final int ID_X4 = 7;
    public static final int ID_X5 = 8;
    public static final int ID_X6 = 6;
    public static final int ID_X7 = 2;
    public static final int ID_X8 = 54;
    public static final int ID_Y = 18;
    public static final int ID_Y1 = 6;
    public static final int ID_Y2 = 1;
    public static final int ID_Y3 = 12;
    public static final int ID_Y4 = 8;
    public static final int ID_Y5 = 9;
    public static final int ID_Y6 = 7;
    public static final int ID_Y7 = 3;
    public static final int ID_Y8 = 55;
    public static final int ID_Z = 19;
    public static final int ID_Z3 = 13;
    public static final int ID_Z4 = 9;
    public static final int ID_Z5 = 10;
    public static final int ID_Z6 = 8;
    public static final int ID_Z7 = 4;
    public static final int ID_Z8 = 56;
    public static final int ID_a0 = 20;
    public static final int ID_a1 = 3;
    /**
     * Lowercase names ending in 4 fall into several runs. ID_a4 = 14 to ID_c4 = 16 is followed by
     * ID_d4 = 19 to ID_f4 = 21, and ID_h4 = 0 to ID_k4 = 3 forms another. ID_m4 = 1 to ID_p4 = 4
     * continues with ID_q4 = 6 to ID_t4 = 9, skipping 5, and ID_v4 = 0 to ID_z4 = 4 closes the
     * set.
     */
    public static final int ID_a4 = 14;
    public static final int ID_a5 = 10;
    public static final int ID_a6 = 11;
    public static final int ID_a7 = 9;
    public static final int ID_a8 = 5;
    public static final int ID_a9 = 57;
    public static final int ID_b0 = 21;
    public static final int ID_b2 = 0;
    public static final int ID_b4 = 15;
    public static final int ID_b6 = 12;
    public static final int ID_b8 = 6;
    public static final int ID_b9 = 58;
    public static final int ID_c2 = 1;
    public static final int ID_c3 = 0;
    public static final int ID_c4 = 16;
    public static final int ID_c6 = 13;
    public static final int ID_c8 = 7;
    public static final int ID_c9 = 59;
    public static final int ID_d1 = 0;
    public static final int ID_d3 = 1;
    public static final int ID_d4 = 19;
    public static final int ID_d7 = 2;
    public static final int ID_d8 = 8;
    /**
     * The suffix-9 run that began at ID_a9 = 57 jumps here from ID_c9 = 59 to 62, and no constant
     * in the class holds 60 or 61. It then goes on one per letter to ID_m9 = 71, the largest
     * constant value. Worked: m is 9 letters after d, so 62 + 9 = 71.
     */
    public static final int ID_d9 = 62;
    /**
     * Lowercase names ending in 0 count one per letter from ID_e0 = 0 to ID_u0 = 16, since u is 16
     * letters after e. They restart with ID_w0 = 0 to ID_y0 = 2. ID_a0 = 20 and ID_b0 = 21 stand
     * outside both runs.
     */
    public static final int ID_e0 = 0;
    public static final int ID_e1 = 1;
    public static final int ID_e2 = 0;
    public static final int ID_e3 = 2;
    public static final int ID_e4 = 20;
    public static final int ID_e5 = 0;
    public static final int ID_e7 = 3;
    public static final int ID_e8 = 9;
    public static final int ID_e9 = 63;
    public static final int ID_f0 = 1;
    public static final int ID_f1 = 3;
    public static final int ID_f2 = 1;
    public static final int ID_f4 = 21;
    public static final int ID_f5 = 1;
    public static final int ID_f7 = 4;
    public static final int ID_f8 = 10;
    public static final int ID_f9 = 64;
    public static final int ID_g0 = 2;
    public static final int ID_g1 = 4;
    public static final int ID_g2 = 2;
    public static final int ID_g7 = 5;
    public static final int ID_g8 = 11;
    public static final int ID_g9 = 65;
    public static final int ID_h0 = 3;
    public static final int ID_h1 = 5;
    public static final int ID_h4 = 0;
    public static final int ID_h5 = 0;
    public static final int ID_h7 = 6;
    public static final int ID_h8 = 12;
    public static final int ID_h9 = 66;
    public static final int ID_i0 = 4;
    public static final int ID_i1 = 6;
    public static final int ID_i4 = 1;
    public static final int ID_i5 = 1;
    public static final int ID_i8 = 13;
    public static final int ID_i9 = 67;
    public static final int ID_j0 = 5;
    public static final int ID_j1 = 7;
    public static final int ID_j4 = 2;
    public static final int ID_j8 = 14;
    public static final int ID_j9 = 68;
    public static final int ID_k0 = 6;
    public static final int ID_k1 = 8;
    public static final int ID_k4 = 3;
    public static final int ID_k8 = 15;
    public static final int ID_k9 = 69;
    public static final int ID_l = 0;
    public static final int ID_l0 = 7;
    public static final int ID_l1 = 9;
    public static final int ID_l3 = 3;
    public static final int ID_l5 = 0;
    public static final int ID_l6 = 0;
    public static final int ID_l7 = 0;
    public static final int ID_l8 = 16;
    public static final int ID_l9 = 70;
    public static final int ID_m = 1;
    public static final int ID_m0 = 8;
    public static final int ID_m1 = 10;
    public static final int ID_m3 = 4;
    public static final int ID_m4 = 1;
    public static final int ID_m5 = 1;
    public static final int ID_m7 = 1;
    public static final int ID_m8 = 17;
    public static final int ID_m9 = 71;
    public static final int ID_n = 2;
    public static final int ID_n0 = 9;
    public static final int ID_n1 = 11;
    public static final int ID_n3 = 5;
    public static final int ID_n4 = 2;
    public static final int ID_n5 = 2;
    public static final int ID_n7 = 2;
    public static final int ID_n8 = 18;
    public static final int ID_o = 3;
    public static final int ID_o0 = 10;
    public static final int ID_o1 = 12;
    public static final int ID_o4 = 3;
    public static final int ID_o7 = 3;
    public static final int ID_o8 = 19;
    /**
     * ID_a9 through ID_m9 hold 57 to 71, but ID_o9, ID_p9 and ID_q9 restart at 0, 1 and 2, so
     * sharing a suffix does not put two names in the same range.
     */
    public static final int ID_o9 = 0;
    public static final int ID_p = 4;
    public static final int ID_p0 = 11;
    public static final int ID_p1 = 13;
    public static final int ID_p4 = 4;
    public static final int ID_p5 = 0;
    public static final int ID_p7 = 4;
    public static final int ID_p8 = 20;
    public static final int ID_p9 = 1;
    public static final int ID_q = 5;
    public static final int ID_q0 = 12;
    public static final int ID_q1 = 14;
    public static final int ID_q4 = 6;
    public static final int ID_q5 = 1;
    public static final int ID_q7 = 5;
    public static final int ID_q8 = 21;
    public static final int ID_q9 = 2;
    public static final int ID_r = 6;
    public static final int ID_r0 = 13;
    public static final int ID_r1 = 15;
    public static final int ID_r4 = 7;
    public static final int ID_r5 = 2;
    public static final int ID_r6 = 0;
    public static final int ID_r7 = 6;
    public static final int ID_r8 = 22;
    public static final int ID_s = 7;
    public static final int ID_s0 = 14;
    public static final int ID_s1 = 16;
    public static final int ID_s4 = 8;
    public static final int ID_s7 = 7;
    public static final int ID_s8 = 23;
    public static final int ID_t = 8;
    public static final int ID_t0 = 15;
    public static final int ID_t1 = 17;
    public static final int ID_t4 = 9;
    public static final int ID_t6 = 0;
    public static final int ID_t7 = 8;
    public static final int ID_t8 = 24;
    public static final int ID_u0 = 16;
    public static final int ID_u1 = 18;
    public static final int ID_u5 = 0;
    public static final int ID_u6 = 1;
    public static final int ID_u7 = 9;
    public static final int ID_u8 = 25;
    public static final int ID_v1 = 19;
    public static final int ID_v2 = 0;
    public static final int ID_v4 = 0;
    public static final int ID_v5 = 1;
    public static final int ID_v6 = 2;
    public static final int ID_v8 = 26;
    public static final int ID_w = 0;
    public static final int ID_w0 = 0;
    public static final int ID_w1 = 20;
    /**
     * ID_v2 is 0 and ID_w2 is 2, skipping 1, and the run continues by one to ID_z2 = 5.
     */
    public static final int ID_w2 = 2;
    public static final int ID_w4 = 1;
    public static final int ID_w5 = 2;
    public static final int ID_w6 = 3;
    public static final int ID_w8 = 27;
    public static final int ID_x = 1;
    public static final int ID_x0 = 1;
    public static final int ID_x1 = 21;
    public static final int ID_x2 = 3;
    public static final int ID_x4 = 2;
    public static final int ID_x5 = 3;
    public static final int ID_x6 = 4;
    public static final int ID_x8 = 28;
    public static final int ID_y = 2;
    public static final int ID_y0 = 2;
    public static final int ID_y1 = 22;
    public static final int ID_y2 = 4;
    public static final int ID_y4 = 3;
    public static final int ID_y5 = 4;
    public static final int ID_y6 = 5;
    public static final int ID_y8 = 29;
    public static final int ID_z1 = 23;
    public static final int ID_z2 = 5;
    public static final int ID_z3 = 0;
    public static final int ID_z4 = 4;
    public static final int ID_z6 = 6;
    public static final int ID_z8 = 30;


    /**
     * Every ATTRS_ array is created once by the static initializer. The final modifier fixes only
     * the reference, so an element written through one name is seen by all readers of that array.
     * This one holds 29 entries in ascending order, so Arrays.binarySearch can find any of them,
     * and its valid indexes are 0 to 28; an index of 24, for example, reads the 25th entry,
     * 2130969491. An index of 29 or more throws ArrayIndexOutOfBoundsException.
     */
    public static final int[] ATTRS_a = new int[] {2130968648, 2130968655, 2130968656, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130968943, 2130968963, 2130968964, 2130968995, 2130969114, 2130969122, 2130969130, 2130969131, 2130969135, 2130969155, 2130969177, 2130969301, 2130969431, 2130969483, 2130969490, 2130969491, 2130969628, 2130969632, 2130969767, 2130969781 };
    /**
     * One entry, so 0 is its only valid index. The same value, 16842931, is also the first entry
     * of ATTRS_q2, ATTRS_v3 and ATTRS_e6, so finding it does not identify the array it came from.
     */
    public static final int[] ATTRS_b = new int[] {16842931 };
    /**
     * A single-entry array whose value, 16843071, also appears inside larger arrays such as
     * ATTRS_Z0, ATTRS_l2 and ATTRS_U7. Each of those is a separate object, so writing to this one
     * leaves them unchanged.
     */
    public static final int[] ATTRS_c = new int[] {16843071 };
    /**
     * An empty array: its length is 0, a for-each loop over it runs no times, and any index throws
     * ArrayIndexOutOfBoundsException. ATTRS_z below is also empty but is a different object, so
     * ATTRS_d == ATTRS_z is false while Arrays.equals(ATTRS_d, ATTRS_z) is true.
     */
    public static final int[] ATTRS_d = new int[] { };
    /**
     * Five of its six values also appear in ATTRS_a; only 2130968813 does not. The shared ones sit
     * at different indexes: 2130969114 is entry 3 here but entry 13 in ATTRS_a.
     */
    public static final int[] ATTRS_e = new int[] {2130968648, 2130968655, 2130968813, 2130969114, 2130969632, 2130969781 };
    public static final int[] ATTRS_f = new int[] {2130969022, 2130969161 };
    /**
     * Eight entries in ascending order. The one small value, 16842994, comes first and the seven
     * large values follow, which is the same small-before-large order that ATTRS_k and ATTRS_A
     * keep.
     */
    public static final int[] ATTRS_g = new int[] {16842994, 2130968724, 2130968727, 2130969290, 2130969291, 2130969427, 2130969562, 2130969580 };
    /**
     * Holds exactly the same six values, in the same order, as ATTRS_x7. The two are still
     * separate objects, so == between them is false and a write to one does not show in the other.
     */
    public static final int[] ATTRS_h = new int[] {16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    public static final int[] ATTRS_i = new int[] {16842960, 16843161 };
    /**
     * Its first value, 16843161, is also the last entry of ATTRS_i and the only entry of ATTRS_y7.
     * A value's index therefore depends on the array: the same value is at index 0 here but at
     * index 1 in ATTRS_i.
     */
    public static final int[] ATTRS_j = new int[] {16843161, 16843849, 16843850, 16843851 };
    public static final int[] ATTRS_k = new int[] {16842964, 16843919, 16844096, 2130968995, 2130969023, 2130969279, 2130969280, 2130969281, 2130969618 };
    public static final int[] ATTRS_u = new int[] {2130969609, 2130969610, 2130969614, 2130969615 };
    public static final int[] ATTRS_v = new int[] {2130969275, 2130969276, 2130969277 };
    public static final int[] ATTRS_z = new int[] { };
    public static final int[] ATTRS_A = new int[] {16843033, 2130969598, 2130969764, 2130969765 };
    public static final int[] ATTRS_B = new int[] {16843074, 2130969757, 2130969758, 2130969759 };
    /**
     * All seven values are below 17000000, and none comes from the range above 2130000000. Its
     * first value, 16842804, also opens ATTRS_D, ATTRS_c1, ATTRS_s6, ATTRS_F6, ATTRS_n9, ATTRS_s9
     * and ATTRS_o5.
     */
    public static final int[] ATTRS_C = new int[] {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667 };
    /**
     * Twenty-two entries, ascending. The last four, 2130969091, 2130969101, 2130969676 and
     * 2130969731, are also the last four entries of ATTRS_E7, so the two arrays overlap at their
     * ends but not at their starts.
     */
    public static final int[] ATTRS_D = new int[] {16842804, 2130968641, 2130968642, 2130968643, 2130968644, 2130968645, 2130968976, 2130968977, 2130968978, 2130968979, 2130968981, 2130968982, 2130968983, 2130968984, 2130968999, 2130969055, 2130969091, 2130969101, 2130969204, 2130969283, 2130969676, 2130969731 };
    /**
     * Two small values lead and the large ones then ascend. Among the large ones, 2130968578 to
     * 2130968590 run without a gap, then 2130968591 is skipped and 2130968592 follows; that
     * skipped value does appear in ATTRS_A5.
     */
    public static final int[] ATTRS_E = new int[] {16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608, 2130968609, 2130968610, 2130968614, 2130968618, 2130968619, 2130968620, 2130968621, 2130968639, 2130968696, 2130968716, 2130968717, 2130968718, 2130968719, 2130968720, 2130968729, 2130968730, 2130968756, 2130968767, 2130968826, 2130968827, 2130968828, 2130968830, 2130968831, 2130968832, 2130968833, 2130968858, 2130968860, 2130968882, 2130968913, 2130968960, 2130968961, 2130968962, 2130968966, 2130968971, 2130968988, 2130968989, 2130968992, 2130968993, 2130968994, 2130969130, 2130969148, 2130969286, 2130969287, 2130969288, 2130969289, 2130969292, 2130969293, 2130969294, 2130969295, 2130969296, 2130969297, 2130969298, 2130969299, 2130969300, 2130969457, 2130969458, 2130969459, 2130969482, 2130969484, 2130969498, 2130969500, 2130969501, 2130969502, 2130969535, 2130969536, 2130969537, 2130969538, 2130969590, 2130969591, 2130969641, 2130969699, 2130969701, 2130969702, 2130969703, 2130969705, 2130969706, 2130969707, 2130969708, 2130969719, 2130969720, 2130969784, 2130969785, 2130969787, 2130969788, 2130969828, 2130969842, 2130969843, 2130969844, 2130969845, 2130969846, 2130969847, 2130969848, 2130969849, 2130969850, 2130969851 };
    public static final int[] ATTRS_F = new int[] {2130968649, 2130968659, 2130968660, 2130968661, 2130968662, 2130968663, 2130968665, 2130968666, 2130968667, 2130968668, 2130968669, 2130968670, 2130968671, 2130968672, 2130968673, 2130969132, 2130969133, 2130969357, 2130969437, 2130969439, 2130969826, 2130969827 };
    public static final int[] ATTRS_c0 = new int[] {16843065, 2130969119, 2130969156, 2130969371, 2130969555, 2130969557, 2130969797, 2130969800, 2130969805 };
    public static final int[] ATTRS_d0 = new int[] {2130968617, 2130968657, 2130968995, 2130969041, 2130969042, 2130969043, 2130969044, 2130969045, 2130969046, 2130969047, 2130969123, 2130969367, 2130969430, 2130969450, 2130969452, 2130969453, 2130969512 };
    public static final int[] ATTRS_v0 = new int[] {16843072, 2130968888, 2130969171 };
    public static final int[] ATTRS_z0 = new int[] {16843039, 16843040, 16843840, 2130968657, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968688, 2130968689, 2130968690, 2130968691, 2130969108, 2130969306, 2130969307, 2130969308, 2130969450, 2130969452, 2130969453, 2130969456, 2130969542, 2130969550, 2130969554 };
    public static final int[] ATTRS_X0 = new int[] {2130968622 };
    public static final int[] ATTRS_Y0 = new int[] {2130969497, 2130969553 };
    public static final int[] ATTRS_Z0 = new int[] {16843071, 16843072, 2130968733, 2130968734, 2130968735, 2130968737, 2130968738, 2130968739, 2130968904, 2130968905, 2130968907, 2130968908, 2130968910 };
    public static final int[] ATTRS_b1 = new int[] {16843016, 2130968753, 2130968754, 2130968755 };
    public static final int[] ATTRS_c1 = new int[] {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968759, 2130968760, 2130968764, 2130968765, 2130968768, 2130968769, 2130968770, 2130968772, 2130968773, 2130968774, 2130968775, 2130968776, 2130968777, 2130968778, 2130968783, 2130968784, 2130968785, 2130968787, 2130968806, 2130968807, 2130968808, 2130968809, 2130968810, 2130968811, 2130968812, 2130969011, 2130969120, 2130969136, 2130969140, 2130969516, 2130969542, 2130969550, 2130969559, 2130969721, 2130969736 };
    public static final int[] ATTRS_R1 = new int[] {2130968758, 2130968779, 2130968780, 2130968781, 2130969539, 2130969581, 2130969582 };
    public static final int[] ATTRS_Z1 = new int[] {2130969157, 2130969159, 2130969160 };
    public static final int[] ATTRS_a2 = new int[] {2130968802, 2130968805 };
    public static final int[] ATTRS_d2 = new int[] {2130968803, 2130969337, 2130969540 };
    public static final int[] ATTRS_h2 = new int[] {2130968817, 2130968818, 2130968819, 2130968911, 2130969025, 2130969026, 2130969027, 2130969028, 2130969029, 2130969030, 2130969031, 2130969032, 2130969040, 2130969103, 2130969361, 2130969524, 2130969526, 2130969619, 2130969767, 2130969769, 2130969770, 2130969777, 2130969780, 2130969783 };
    public static final int[] ATTRS_i2 = new int[] {2130969213, 2130969214 };
    public static final int[] ATTRS_j2 = new int[] {16843173, 16843551, 16844359, 2130968623, 2130969200 };
    public static final int[] ATTRS_k2 = new int[] {16843015, 2130968721, 2130968731, 2130968732 };
    /**
     * Begins like ATTRS_o2 but is not the same: this array holds 2130969233 and 2130969256, which
     * ATTRS_o2 lacks. Its large values include the unbroken run 2130969215 through 2130969260,
     * which is why a length or first-entry check alone cannot tell these long arrays apart.
     */
    public static final int[] ATTRS_l2 = new int[] {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968626, 2130968629, 2130968677, 2130968678, 2130968679, 2130968752, 2130968893, 2130968894, 2130968975, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969110, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969273, 2130969278, 2130969421, 2130969422, 2130969465, 2130969472, 2130969480, 2130969492, 2130969493, 2130969494, 2130969808, 2130969810, 2130969812, 2130969833 };
    /**
     * Also long and close to ATTRS_l2, but it has values such as 16842965 to 16842969 and
     * 2130969274 that ATTRS_l2 does not, and it lacks others, so neither array contains the other.
     */
    public static final int[] ATTRS_m2 = new int[] {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997, 16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699, 16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968677, 2130968678, 2130968679, 2130968752, 2130968791, 2130968792, 2130968793, 2130968794, 2130968795, 2130968890, 2130968893, 2130968894, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969110, 2130969207, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969273, 2130969274, 2130969278 };
    public static final int[] ATTRS_n2 = new int[] {2130968896, 2130969476 };
    /**
     * Shares most of its entries with ATTRS_l2, yet skips 2130969233 and 2130969256 and adds
     * values such as 16843189, 16843190 and 2130968889. The Arrays.equals comparison with ATTRS_l2
     * is therefore false.
     */
    public static final int[] ATTRS_o2 = new int[] {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968626, 2130968629, 2130968677, 2130968678, 2130968679, 2130968752, 2130968889, 2130968893, 2130968894, 2130968959, 2130968975, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969110, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969249, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969257, 2130969258, 2130969259, 2130969260, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969273, 2130969278, 2130969421, 2130969422, 2130969465, 2130969472, 2130969480, 2130969494, 2130969810, 2130969812 };
    public static final int[] ATTRS_p2 = new int[] {2130969199, 2130969617 };
    public static final int[] ATTRS_q2 = new int[] {16842931, 2130969210, 2130969211, 2130969212, 2130969261, 2130969271, 2130969272 };
    public static final int[] ATTRS_r2 = new int[] {2130968637, 2130968937, 2130968938, 2130968939, 2130968940, 2130968941, 2130968942, 2130968944, 2130968945, 2130968946, 2130969369 };
    public static final int[] ATTRS_s2 = new int[] {2130968635, 2130968636, 2130968674, 2130968825, 2130968980, 2130969107, 2130969589, 2130969742 };
    /**
     * Its single value, 2130968995, is one of the most widely repeated here. It also appears in
     * ATTRS_a, ATTRS_k, ATTRS_d0, ATTRS_u2, ATTRS_E2, ATTRS_L3, ATTRS_O5, ATTRS_e6, ATTRS_s6 and
     * ATTRS_k7.
     */
    public static final int[] ATTRS_t2 = new int[] {2130968995 };
    public static final int[] ATTRS_u2 = new int[] {2130968816, 2130968995, 2130969033, 2130969034, 2130969120, 2130969559, 2130969572 };
    public static final int[] ATTRS_B2 = new int[] {2130968680, 2130968681 };
    public static final int[] ATTRS_E2 = new int[] {16842766, 2130968657, 2130968658, 2130968695, 2130968995, 2130969011, 2130969048, 2130969049, 2130969120, 2130969134, 2130969360, 2130969489, 2130969516, 2130969542, 2130969550, 2130969559, 2130969820 };
    /**
     * Its only value, 2130968680, is also the first entry of ATTRS_B2, which adds 2130968681 after
     * it.
     */
    public static final int[] ATTRS_U2 = new int[] {2130968680 };
    public static final int[] ATTRS_W2 = new int[] {2130969188, 2130969284 };
    public static final int[] ATTRS_Z2 = new int[] {2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099 };
    public static final int[] ATTRS_a3 = new int[] {16844082, 16844083, 16844095, 16844143, 16844144, 2130969090, 2130969100, 2130969101, 2130969102, 2130969817 };
    public static final int[] ATTRS_b3 = new int[] {16843017, 16843264, 2130969105 };
    public static final int[] ATTRS_f3 = new int[] {16842755, 16842960, 16842961 };
    /**
     * The same as ATTRS_f3 with its middle value, 16842960, removed. 16842961 is therefore at
     * index 1 here but at index 2 in ATTRS_f3.
     */
    public static final int[] ATTRS_g3 = new int[] {16842755, 16842961 };
    public static final int[] ATTRS_h3 = new int[] {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048, 16844049, 16844050, 16844051 };
    public static final int[] ATTRS_i3 = new int[] {16843173, 16844052 };
    public static final int[] ATTRS_j3 = new int[] {2130968625, 2130968692, 2130968714, 2130968912, 2130968934, 2130969149, 2130969150, 2130969151, 2130969152, 2130969448, 2130969518, 2130969519, 2130969520, 2130969835 };
    public static final int[] ATTRS_k3 = new int[] {2130969306, 2130969307, 2130969308, 2130969450, 2130969452, 2130969453, 2130969456 };
    public static final int[] ATTRS_o3 = new int[] {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968936, 2130969106, 2130969421, 2130969423, 2130969808, 2130969810, 2130969812 };
    /**
     * Twenty-one entries that match ATTRS_r3 except at the end. This array ends with 2130969837 to
     * 2130969841, while ATTRS_r3 has 2130969836 to 2130969840 in that place. With equal lengths,
     * the last five indexes read values that differ by one.
     */
    public static final int[] ATTRS_p3 = new int[] {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968936, 2130969106, 2130969421, 2130969423, 2130969810, 2130969812, 2130969837, 2130969838, 2130969839, 2130969840, 2130969841 };
    public static final int[] ATTRS_q3 = new int[] {2130968936, 2130968975, 2130969106, 2130969197, 2130969423, 2130969465, 2130969467, 2130969468, 2130969469, 2130969470, 2130969583, 2130969810 };
    public static final int[] ATTRS_r3 = new int[] {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130968936, 2130969106, 2130969421, 2130969423, 2130969810, 2130969812, 2130969836, 2130969837, 2130969838, 2130969839, 2130969840 };
    public static final int[] ATTRS_s3 = new int[] {2130969106, 2130969423, 2130969424, 2130969425, 2130969440, 2130969442, 2130969443, 2130969814, 2130969815, 2130969816, 2130969830, 2130969831, 2130969832 };
    /**
     * Close to the front part of ATTRS_l2 but skips 2130969249, which ATTRS_l2 and ATTRS_j6 both
     * hold. It ends with four values, 2130969358, 2130969363, 2130969370 and 2130969374, that
     * ATTRS_l2 does not contain.
     */
    public static final int[] ATTRS_t3 = new int[] {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702, 2130968677, 2130968678, 2130968679, 2130968752, 2130968893, 2130968894, 2130969110, 2130969215, 2130969216, 2130969217, 2130969218, 2130969219, 2130969220, 2130969221, 2130969222, 2130969223, 2130969224, 2130969225, 2130969226, 2130969227, 2130969228, 2130969229, 2130969230, 2130969231, 2130969232, 2130969233, 2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969240, 2130969241, 2130969242, 2130969243, 2130969244, 2130969245, 2130969246, 2130969247, 2130969248, 2130969250, 2130969251, 2130969252, 2130969253, 2130969254, 2130969255, 2130969256, 2130969257, 2130969258, 2130969259, 2130969260, 2130969262, 2130969263, 2130969264, 2130969265, 2130969266, 2130969267, 2130969268, 2130969269, 2130969270, 2130969273, 2130969278, 2130969358, 2130969363, 2130969370, 2130969374 };
    public static final int[] ATTRS_u3 = new int[] {16842927, 16842948, 16843046, 16843047, 16843048, 2130968964, 2130968969, 2130969365, 2130969558 };
    public static final int[] ATTRS_v3 = new int[] {16842931, 16842996, 16842997, 16843137 };
    public static final int[] ATTRS_w3 = new int[] {2130969154, 2130969158 };
    public static final int[] ATTRS_x3 = new int[] {16843436, 16843437 };
    public static final int[] ATTRS_y3 = new int[] {2130968650, 2130968651, 2130968652, 2130968653 };
    public static final int[] ATTRS_D3 = new int[] {2130969309, 2130969310, 2130969311, 2130969312, 2130969313, 2130969314 };
    public static final int[] ATTRS_E3 = new int[] {16843296, 16843916, 2130969576, 2130969577, 2130969578, 2130969579 };
    public static final int[] ATTRS_L3 = new int[] {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968657, 2130968658, 2130968922, 2130968995, 2130969135, 2130969137, 2130969138, 2130969139, 2130969141, 2130969142, 2130969516, 2130969542, 2130969550, 2130969620, 2130969621, 2130969782 };
    public static final int[] ATTRS_g4 = new int[] {16842766, 2130968757, 2130969539, 2130969582 };
    /**
     * Its last entry, 2130969854, is the largest value in any array here and lies 16,513,793 below
     * Integer.MAX_VALUE (2,147,483,647). Any int arithmetic that adds more than that to it wraps
     * to a negative number.
     */
    public static final int[] ATTRS_l4 = new int[] {16843277, 2130968947, 2130968948, 2130968949, 2130968950, 2130969436, 2130969499, 2130969852, 2130969853, 2130969854 };
    public static final int[] ATTRS_u4 = new int[] {16843191, 16843192, 16843193, 16843194, 2130969169, 2130969181, 2130969182, 2130969189, 2130969190, 2130969194 };
    public static final int[] ATTRS_F4 = new int[] {16843237, 2130968736, 2130968759, 2130968761, 2130968762, 2130968763, 2130968764, 2130969516, 2130969542, 2130969550, 2130969611, 2130969620, 2130969621 };
    public static final int[] ATTRS_Q4 = new int[] {16843015, 2130968721, 2130968723, 2130968725, 2130968726, 2130968731, 2130968751, 2130968766, 2130969012, 2130969019, 2130969822 };
    public static final int[] ATTRS_b5 = new int[] {2130969612, 2130969613 };
    public static final int[] ATTRS_c5 = new int[] {2130968965, 2130968967, 2130968968, 2130968970, 2130969205 };
    public static final int[] ATTRS_d5 = new int[] {2130968731, 2130969822 };
    /**
     * This pair, 2130969542 and 2130969550, appears together in many other arrays, among them
     * ATTRS_z0, ATTRS_c1, ATTRS_E2, ATTRS_L3, ATTRS_F4, ATTRS_b7, ATTRS_c7, ATTRS_k7, ATTRS_e6 and
     * ATTRS_U7.
     */
    public static final int[] ATTRS_g5 = new int[] {2130969542, 2130969550 };
    public static final int[] ATTRS_j5 = new int[] {2130969745, 2130969746, 2130969747, 2130969801, 2130969802, 2130969803 };
    /**
     * ATTRS_k5 and ATTRS_o5 differ only in their first entry, 16843958 here against 16842804
     * there. Indexes 1 and 2 read the same values, 16844159 and 2130969283, in both.
     */
    public static final int[] ATTRS_k5 = new int[] {16843958, 16844159, 2130969283 };
    public static final int[] ATTRS_o5 = new int[] {16842804, 16844159, 2130969283 };
    public static final int[] ATTRS_s5 = new int[] {2130968804, 2130969198 };
    public static final int[] ATTRS_t5 = new int[] {2130969302, 2130969304, 2130969430, 2130969629, 2130969768 };
    /**
     * Five of its six values also appear in ATTRS_A5. The sixth, 16843232, does not, since
     * ATTRS_A5 goes from 16843231 straight to 16843233, so this array is not a subset of it.
     */
    public static final int[] ATTRS_z5 = new int[] {16842766, 16842960, 16843156, 16843230, 16843231, 16843232 };
    public static final int[] ATTRS_A5 = new int[] {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234, 16843235, 16843236, 16843237, 16843375, 2130968591, 2130968611, 2130968613, 2130968624, 2130968897, 2130969141, 2130969142, 2130969438, 2130969556, 2130969790 };
    public static final int[] ATTRS_B5 = new int[] {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969488, 2130969622 };
    public static final int[] ATTRS_C5 = new int[] {2130969375, 2130969376, 2130969377, 2130969378, 2130969379, 2130969380 };
    public static final int[] ATTRS_D5 = new int[] {2130968626, 2130968629, 2130968975, 2130969420, 2130969422, 2130969465, 2130969492, 2130969493, 2130969494, 2130969810 };
    public static final int[] ATTRS_E5 = new int[] {2130969441, 2130969444 };
    public static final int[] ATTRS_F5 = new int[] {2130968633, 2130968935, 2130969207, 2130969381, 2130969421, 2130969560 };
    public static final int[] ATTRS_G5 = new int[] {2130968951, 2130969208 };
    public static final int[] ATTRS_H5 = new int[] {2130969673, 2130969674, 2130969675 };
    public static final int[] ATTRS_I5 = new int[] {16843093, 16843097, 16843173, 2130969305, 2130969542 };
    public static final int[] ATTRS_O5 = new int[] {2130968657, 2130968995, 2130969167, 2130969168, 2130969173, 2130969174, 2130969178, 2130969179, 2130969180, 2130969192, 2130969193, 2130969194, 2130969203, 2130969366 };
    public static final int[] ATTRS_d6 = new int[] {2130969113, 2130969176, 2130969368, 2130969450, 2130969456 };
    public static final int[] ATTRS_e6 = new int[] {16842931, 16842964, 16842973, 16843039, 2130968698, 2130968967, 2130968968, 2130968986, 2130968995, 2130969113, 2130969168, 2130969170, 2130969172, 2130969173, 2130969174, 2130969175, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969191, 2130969194, 2130969195, 2130969366, 2130969542, 2130969550, 2130969623, 2130969624, 2130969625, 2130969626, 2130969791 };
    public static final int[] ATTRS_f6 = new int[] {2130968801, 2130969672 };
    public static final int[] ATTRS_g6 = new int[] {2130968638, 2130968972, 2130968973, 2130968974, 2130969282, 2130969354, 2130969362, 2130969426, 2130969434, 2130969446, 2130969517, 2130969593, 2130969594, 2130969595, 2130969596, 2130969597, 2130969792, 2130969793, 2130969794 };
    public static final int[] ATTRS_h6 = new int[] {16843126, 16843465, 2130969447 };
    public static final int[] ATTRS_i6 = new int[] {2130969608 };
    public static final int[] ATTRS_j6 = new int[] {16842972, 16843551, 2130969249, 2130969421, 2130969833 };
    /**
     * The single value 2130969337 is also the middle entry of ATTRS_d2.
     */
    public static final int[] ATTRS_k6 = new int[] {2130969337 };
    public static final int[] ATTRS_m6 = new int[] {2130969372, 2130969825 };
    public static final int[] ATTRS_n6 = new int[] {2130969449, 2130969455 };
    public static final int[] ATTRS_o6 = new int[] {16842948, 16842987, 16842993, 2130969050, 2130969051, 2130969052, 2130969053, 2130969054, 2130969209, 2130969515, 2130969588, 2130969599 };
    public static final int[] ATTRS_p6 = new int[] {2130969162 };
    public static final int[] ATTRS_q6 = new int[] {2130968687 };
    public static final int[] ATTRS_s6 = new int[] {16842804, 16843087, 16843088, 2130968952, 2130968954, 2130968995, 2130969104, 2130969121, 2130969430, 2130969620, 2130969621, 2130969766 };
    public static final int[] ATTRS_F6 = new int[] {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130968627, 2130968628, 2130968640, 2130968806, 2130968887, 2130968953, 2130969109, 2130969113, 2130969121, 2130969143, 2130969206, 2130969495, 2130969496, 2130969532, 2130969533, 2130969534, 2130969627, 2130969636, 2130969821, 2130969834 };
    public static final int[] ATTRS_Q6 = new int[] {2130968917, 2130968918, 2130968919, 2130968920, 2130968921, 2130968923, 2130968924, 2130968925, 2130968926, 2130968927 };
    public static final int[] ATTRS_b7 = new int[] {2130968904, 2130968905, 2130968906, 2130968907, 2130968908, 2130968909, 2130968910, 2130969542, 2130969550, 2130969620, 2130969621 };
    public static final int[] ATTRS_c7 = new int[] {16843039, 16843040, 16843840, 2130968657, 2130968682, 2130968916, 2130969542, 2130969550 };
    public static final int[] ATTRS_i7 = new int[] {16842766, 16842788, 16843078, 16843486, 16843487, 2130969111, 2130969112, 2130969201, 2130969202, 2130969373, 2130969743, 2130969744, 2130969748, 2130969749, 2130969750, 2130969754, 2130969755, 2130969756, 2130969760, 2130969761, 2130969762, 2130969797, 2130969798, 2130969799, 2130969804 };
    public static final int[] ATTRS_j7 = new int[] {2130969585, 2130969586, 2130969587 };
    public static final int[] ATTRS_k7 = new int[] {16843039, 2130968612, 2130968630, 2130968654, 2130968657, 2130968658, 2130968995, 2130969355, 2130969542, 2130969550 };
    public static final int[] ATTRS_v7 = new int[] {16842930, 16843126, 16843131, 16843362, 2130969483 };
    public static final int[] ATTRS_w7 = new int[] {16842960, 2130968895 };
    public static final int[] ATTRS_x7 = new int[] {16843036, 16843156, 16843157, 16843158, 16843532, 16843533 };
    public static final int[] ATTRS_y7 = new int[] {16843161 };
    public static final int[] ATTRS_z7 = new int[] {2130968955 };
    public static final int[] ATTRS_A7 = new int[] {16843044, 16843045, 16843074, 2130969561, 2130969592, 2130969639, 2130969640, 2130969642, 2130969751, 2130969752, 2130969753, 2130969796, 2130969806, 2130969807 };
    /**
     * Its only value, 2130969822, is also the last entry of ATTRS_d5 and of ATTRS_Q4.
     */
    public static final int[] ATTRS_B7 = new int[] {2130969822 };
    public static final int[] ATTRS_C7 = new int[] {16842754, 16842994, 16843087 };
    /**
     * Twenty-seven ascending entries. 2130969643 to 2130969664 form 22 consecutive values, then
     * 2130969665 and 2130969668 are skipped among the last five. An index of 22 therefore reads
     * 2130969666, not 2130969665.
     */
    public static final int[] ATTRS_D7 = new int[] {2130969643, 2130969644, 2130969645, 2130969646, 2130969647, 2130969648, 2130969649, 2130969650, 2130969651, 2130969652, 2130969653, 2130969654, 2130969655, 2130969656, 2130969657, 2130969658, 2130969659, 2130969660, 2130969661, 2130969662, 2130969663, 2130969664, 2130969666, 2130969667, 2130969669, 2130969670, 2130969671 };
    public static final int[] ATTRS_E7 = new int[] {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107, 16843108, 16843692, 16844165, 2130969091, 2130969101, 2130969676, 2130969731 };
    public static final int[] ATTRS_S7 = new int[] {2130969726 };
    public static final int[] ATTRS_U7 = new int[] {16842766, 16842906, 16843039, 16843071, 16843088, 16843095, 16843098, 2130968703, 2130968704, 2130968705, 2130968706, 2130968707, 2130968708, 2130968709, 2130968710, 2130968711, 2130968712, 2130968713, 2130968928, 2130968929, 2130968930, 2130968931, 2130968932, 2130968933, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969013, 2130969014, 2130969015, 2130969016, 2130969017, 2130969018, 2130969020, 2130969021, 2130969024, 2130969115, 2130969116, 2130969117, 2130969118, 2130969126, 2130969127, 2130969128, 2130969129, 2130969460, 2130969461, 2130969462, 2130969463, 2130969464, 2130969473, 2130969474, 2130969475, 2130969485, 2130969486, 2130969487, 2130969542, 2130969550, 2130969601, 2130969602, 2130969603, 2130969604, 2130969605, 2130969606, 2130969607, 2130969633, 2130969634, 2130969635 };
    public static final int[] ATTRS_n9 = new int[] {16842804, 2130969009, 2130969010 };
    public static final int[] ATTRS_r9 = new int[] {16842927, 16843072, 2130968722, 2130968814, 2130968815, 2130968898, 2130968899, 2130968900, 2130968901, 2130968902, 2130968903, 2130969301, 2130969303, 2130969356, 2130969366, 2130969428, 2130969429, 2130969483, 2130969628, 2130969630, 2130969631, 2130969767, 2130969771, 2130969772, 2130969773, 2130969774, 2130969775, 2130969776, 2130969778, 2130969779 };
    public static final int[] ATTRS_s9 = new int[] {16842804, 16842904, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968657 };
    /**
     * Every one of its twelve values, from 16843552 through 2130969808, also appears in ATTRS_o3,
     * which adds others such as 16843551 in front.
     */
    public static final int[] ATTRS_t9 = new int[] {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770, 16843840, 2130969808 };
    public static final int[] ATTRS_u9 = new int[] {16842960, 2130968646, 2130968891, 2130968892, 2130968990, 2130969208, 2130969418, 2130969465, 2130969600, 2130969809, 2130969811 };
    public static final int[] ATTRS_v9 = new int[] {2130968895, 2130969508, 2130969509, 2130969510, 2130969511 };
    public static final int[] ATTRS_w9 = new int[] {16842752, 16842970, 2130969451, 2130969454, 2130969741 };
    public static final int[] ATTRS_x9 = new int[] {16842964, 2130968657, 2130968658 };
    /**
     * The single value 16842948 is also the first entry of ATTRS_l2, ATTRS_m2, ATTRS_o2, ATTRS_t3
     * and ATTRS_o6.
     */
    public static final int[] ATTRS_y9 = new int[] {16842948 };
    /**
     * Its first value, 16842960, recurs in ATTRS_i, ATTRS_f3, ATTRS_w7, ATTRS_u9, ATTRS_z5 and
     * others, and 16842994 also opens ATTRS_g. All three values are in ascending order.
     */
    public static final int[] ATTRS_z9 = new int[] {16842960, 16842994, 16842995 };

}
