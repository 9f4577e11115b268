/*
 * Maps an animation play time to a value by easing along a cubic Bezier curve that runs from (0,0)
 * to (1,1). b() subtracts the delay and turns the remaining time into a fraction of the duration.
 * It then solves the curve's x polynomial for that fraction, evaluates y at the root, bounds the
 * result, and interpolates between the initial and target values. c() derives velocity from two
 * calls to b(). d() reports the total run time. The duration, delay and easing are set once in a
 * constructor and read by all three methods.
 */
package app.guide;

public final class BezierTimingCurve implements s.u_2 {

    /**
     * Active length of the curve in nanoseconds, derived from durationMillis; b() divides by it
     * and also passes it as the upper bound to a.a_2.t.
     */
    public final long durationNanos;

    /**
     * Nanoseconds subtracted from each play time before the curve begins; each constructor derives
     * it from delayMillis.
     */
    public long delayNanos;

    /**
     * Stored as Object but cast to s.p_2 on every b() call; its fields a, b and c are read as x1,
     * y1 and x2 of the curve, and d and e bound the eased fraction.
     */
    public final Object easing;
    /**
     * The millisecond values are kept beside the nanosecond ones: durationMillis == 0 selects the
     * jump-to-end case in b(), and d() sums both.
     */
    public final int durationMillis;
    public final int delayMillis;

    /**
     * Multiplying by the long literal widens before the product, so for example 300 ms becomes
     * 300,000,000 ns without int overflow.
     */
    public BezierTimingCurve(int durationMillis, int delayMillis, s.p_2 easing) {
        this.durationMillis = durationMillis;
        this.delayMillis = delayMillis;
        this.easing = easing;
        this.durationNanos = durationMillis * 1000000L;
        this.delayNanos = delayMillis * 1000000L;
    }

    /**
     * Default timing is 50 ms of motion after a 30 ms delay, eased by a new X3.l_2; d() then
     * reports 80,000,000 ns.
     */
    public BezierTimingCurve() {
        this.durationNanos = 50 * 1000000L;
        this.delayNanos = 30 * 1000000L;
        this.durationMillis = 50;
        this.delayMillis = 30;
        this.easing = new X3.l_2();
    }

    @Override // s.u_2
    public float b(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        // Play time minus the delay, passed through a.a_2.t with bounds 0 and durationNanos before
        // it becomes a fraction.
        long playTime = a.a_2.t(playTimeNanos - this.delayNanos, 0L, this.durationNanos);
        float fraction;
        // A zero duration would make the division below divide by zero, so the value jumps
        // straight to the end. Otherwise, for example, duration 100 ms, delay 20 ms and play time
        // 70 ms give 50 ms / 100 ms = 0.5.
        if (this.durationMillis == 0) {
            fraction = 1.0f;
        } else {
            fraction = ((float) playTime) / this.durationNanos;
        }
        // Clamps to [0, 1] so only values inside the curve's domain reach the solver.
        if (fraction < 0.0f) {
            fraction = 0.0f;
        }
        if (fraction > 1.0f) {
            fraction = 1.0f;
        }
        s.p_2 curve = (s.p_2) this.easing;
        // Fractions of exactly 0 and 1 skip the solver and map to the endpoints, so the animation
        // starts at initialValue and ends at targetValue exactly.
        if (fraction > 0.0f && fraction < 1.0f) {
            // Solve the curve's cubic x(t) = fraction for t in [0, 1], then evaluate y(t) there.
            float p0 = 0.0f - fraction;
            // Each x control coordinate is shifted by -fraction, so the root of the Bernstein
            // cubic is where x(t) equals fraction; the endpoints become p0 = -fraction and p3 = 1
            // - fraction.
            float x1 = curve.a;
            float p1 = x1 - fraction;
            float x2 = curve.c;
            float p2 = x2 - fraction;
            // Power-basis coefficients of that cubic: const = p0, lin = 3(p1 - p0), quad = 3(p0 -
            // 2p1 + p2), cube = -p0 + 3p1 - 3p2 + p3.
            double constTerm = p0;
            double quadTerm = (constTerm - p1 * 2.0 + p2) * 3.0;
            double linTerm = (p1 - p0) * 3.0;
            double cubeTerm = (p1 - p2) * 3.0 + -p0 + (1.0f - fraction);
            double cubeAbs = Math.abs(cubeTerm - 0.0);
            float root = Float.NaN;
            float candidate;
            // A near-zero cubic coefficient would blow up the division below, so the degree is
            // lowered. Example: x1 = 1/3, x2 = 2/3 and fraction 0.5 give cube = 0, quad = 0, lin =
            // 1 and const = -0.5, and the linear branch returns t = 0.5.
            if (cubeAbs < 1e-07) {
                if (Math.abs(quadTerm - 0.0) < 1e-07) {
                    // If the linear term also vanishes, root stays NaN and the exception further
                    // down is thrown.
                    if (!(Math.abs(linTerm - 0.0) < 1e-07)) {
                        candidate = (float) (-constTerm / linTerm);
                        // A candidate is accepted only within [0, 1]. Values just outside, down to
                        // about -8.3e-7 or up to 1.0000008, are snapped to 0 or 1 to absorb
                        // rounding, and anything farther becomes NaN.
                        if (candidate < 0.0f) {
                            if (candidate >= -8.34465e-07f) {
                                root = 0.0f;
                            } else {
                                root = Float.NaN;
                            }
                        } else if (!(candidate > 1.0f)) {
                            root = candidate;
                        } else if (candidate <= 1.0000008f) {
                            root = 1.0f;
                        } else {
                            root = Float.NaN;
                        }
                    }
                } else {
                    // Quadratic formula; a negative discriminant makes sqrt NaN, so both
                    // candidates fail the range test and no root is found.
                    double sqrt = Math.sqrt(linTerm * linTerm - 4.0 * quadTerm * constTerm);
                    double twoQuad = quadTerm * 2.0;
                    // The + root is tried first; the - root is computed only when the first falls
                    // outside [0, 1].
                    root = (float) ((sqrt - linTerm) / twoQuad);
                    if (root < 0.0f) {
                        if (root >= -8.34465e-07f) {
                            root = 0.0f;
                        } else {
                            root = Float.NaN;
                        }
                    } else if (root > 1.0f) {
                        if (root <= 1.0000008f) {
                            root = 1.0f;
                        } else {
                            root = Float.NaN;
                        }
                    }
                    if (Float.isNaN(root)) {
                        candidate = (float) ((-linTerm - sqrt) / twoQuad);
                        if (candidate < 0.0f) {
                            if (candidate >= -8.34465e-07f) {
                                root = 0.0f;
                            } else {
                                root = Float.NaN;
                            }
                        } else if (!(candidate > 1.0f)) {
                            root = candidate;
                        } else if (candidate <= 1.0000008f) {
                            root = 1.0f;
                        } else {
                            root = Float.NaN;
                        }
                    }
                }
            } else {
                // Dividing by the cubic coefficient gives a monic cubic t^3 + normA t^2 + normB t
                // + const/cube. q and r are then formed for its depressed form, and the
                // discriminant r^2 + q^3 picks one of the three solution branches below.
                double normA = quadTerm / cubeTerm;
                double normB = linTerm / cubeTerm;
                double q = (normB * 3.0 - normA * normA) / 9.0;
                double r = (constTerm / cubeTerm * 27.0 + (2.0 * normA * normA * normA - 9.0 * normA * normB)) / 54.0;
                double qCubed = q * q * q;
                double discriminant = r * r + qCubed;
                // Each root below subtracts offset (normA / 3) to shift back from the depressed
                // variable to t.
                double offset = normA / 3.0;
                if (!(discriminant < 0.0)) {
                    // A zero discriminant gives a repeated root; two candidates built from the
                    // same m4.a_2.x(r) value are tried in turn, the second only if the first falls
                    // outside [0, 1].
                    if (discriminant == 0.0) {
                        float negCbrtR = -m4.a_2.x((float) r);
                        float offsetF = (float) offset;
                        root = negCbrtR * 2.0f - offsetF;
                        if (root < 0.0f) {
                            if (root >= -8.34465e-07f) {
                                root = 0.0f;
                            } else {
                                root = Float.NaN;
                            }
                        } else if (root > 1.0f) {
                            if (root <= 1.0000008f) {
                                root = 1.0f;
                            } else {
                                root = Float.NaN;
                            }
                        }
                        if (Float.isNaN(root)) {
                            candidate = -negCbrtR - offsetF;
                            if (candidate < 0.0f) {
                                if (candidate >= -8.34465e-07f) {
                                    root = 0.0f;
                                } else {
                                    root = Float.NaN;
                                }
                            } else if (!(candidate > 1.0f)) {
                                root = candidate;
                            } else if (candidate <= 1.0000008f) {
                                root = 1.0f;
                            } else {
                                root = Float.NaN;
                            }
                        }
                    } else {
                        // A positive discriminant gives a single real root, built from m4.a_2.x of
                        // -r + sqrt(discriminant) and r + sqrt(discriminant) and shifted by
                        // offset.
                        double sqrtDisc = Math.sqrt(discriminant);
                        candidate = (float) (m4.a_2.x((float) (-r + sqrtDisc)) - m4.a_2.x((float) (r + sqrtDisc)) - offset);
                        root = 0.0f;
                        if (candidate < 0.0f) {
                            if (!(candidate >= -8.34465e-07f)) {
                                root = Float.NaN;
                            }
                        } else if (!(candidate > 1.0f)) {
                            root = candidate;
                        } else if (candidate <= 1.0000008f) {
                            root = 1.0f;
                        } else {
                            root = Float.NaN;
                        }
                    }
                } else {
                    // A negative discriminant gives three real roots in trigonometric form. They
                    // are tried at angles phi/3, (phi + 2π)/3 and (phi + 4π)/3, keeping the first
                    // that lands in [0, 1].
                    double sqrtNegQCubed = Math.sqrt(-qCubed);
                    double cosArg = -r / sqrtNegQCubed;
                    // Rounding can push -r / sqrt(-q^3) just past ±1, where acos would return NaN,
                    // so the value is clamped to [-1, 1] first.
                    if (cosArg < -1.0) {
                        cosArg = -1.0;
                    }
                    double phi = Math.acos(cosArg > 1.0 ? 1.0 : cosArg);
                    double radius = m4.a_2.x((float) sqrtNegQCubed) * 2.0f;
                    root = (float) (Math.cos(phi / 3.0) * radius - offset);
                    if (root < 0.0f) {
                        if (root >= -8.34465e-07f) {
                            root = 0.0f;
                        } else {
                            root = Float.NaN;
                        }
                    } else if (root > 1.0f) {
                        if (root <= 1.0000008f) {
                            root = 1.0f;
                        } else {
                            root = Float.NaN;
                        }
                    }
                    if (Float.isNaN(root)) {
                        root = (float) (Math.cos((6.283185307179586d + phi) / 3.0) * radius - offset);
                        if (root < 0.0f) {
                            if (root >= -8.34465e-07f) {
                                root = 0.0f;
                            } else {
                                root = Float.NaN;
                            }
                        } else if (root > 1.0f) {
                            if (root <= 1.0000008f) {
                                root = 1.0f;
                            } else {
                                root = Float.NaN;
                            }
                        }
                        if (Float.isNaN(root)) {
                            candidate = (float) (Math.cos((phi + 12.566370614359172d) / 3.0) * radius - offset);
                            if (candidate < 0.0f) {
                                if (candidate >= -8.34465e-07f) {
                                    root = 0.0f;
                                } else {
                                    root = Float.NaN;
                                }
                            } else if (!(candidate > 1.0f)) {
                                root = candidate;
                            } else if (candidate <= 1.0000008f) {
                                root = 1.0f;
                            } else {
                                root = Float.NaN;
                            }
                        }
                    }
                }
            }
            // With no root in [0, 1], fraction cannot be mapped on this curve; the message lists
            // the control points with the second y fixed at 1.0.
            boolean noRoot = Float.isNaN(root);
            float y1 = curve.b;
            if (noRoot) {
                throw new IllegalArgumentException("The cubic curve with parameters (" + x1 + ", " + y1 + ", " + x2 + ", 1.0) has no solution at " + fraction);
            }
            // Evaluates y at the root with the second control point's y fixed at 1; the nested
            // form expands to 3·y1·(1-t)²·t + 3·(1-t)·t² + t³. Example: y1 = 0 and root 0.5 give
            // ((-2/3)·0.5 + 1)·0.5 = 1/3, times 3·0.5 = 0.5.
            fraction = (((y1 - 1.0f + 0.33333334f) * root + (1.0f - 2.0f * y1)) * root + y1) * 3.0f * root;
            // The eased fraction is then bounded below by curve.d and above by curve.e.
            float minValue = curve.d;
            if (fraction < minValue) {
                fraction = minValue;
            }
            float maxValue = curve.e;
            if (fraction > maxValue) {
                fraction = maxValue;
            }
        }
        androidx.compose.animation.core.TwoWayConverter converter = s.V_2.a;
        // Linear interpolation with the eased fraction; for example initial 10, target 20 and
        // fraction 0.25 give 12.5.
        return targetValue * fraction + (1 - fraction) * initialValue;
    }

    @Override // s.u_2
    public float c(long playTimeNanos, float initialValue, float targetValue, float initialVelocity) {
        long playTime = a.a_2.t(playTimeNanos - this.delayNanos, 0L, this.durationNanos);
        if (playTime < 0) {
            return 0.0f;
        }
        if (playTime == 0) {
            return initialVelocity;
        }
        float previous = b(playTime - 1000000L, initialValue, targetValue, initialVelocity);
        return (b(playTime, initialValue, targetValue, initialVelocity) - previous) * 1000.0f;
    }

    @Override // s.u_2
    public long d(float initialValue, float targetValue, float initialVelocity) {
        return (this.delayMillis + this.durationMillis) * 1000000L;
    }
}
