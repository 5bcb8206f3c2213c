/*
 * Converts colors between packed ARGB ints and appearance values. fromInt runs a color forward
 * through the fixed tables of v50 and the constants of ViewingConditions.DEFAULT. toInt runs the
 * same steps backward under any given ViewingConditions and ends in XyzConverter.xyzToInt. fromJch
 * builds an instance directly from j, chroma and hue. All fields are final, so an instance never
 * changes.
 */
package color.cam;

import android.graphics.Color;

import com.google.android.gms.internal.ads.v50;

import colorspace.XyzConverter;

// Color appearance values of a color: hue, chroma, lightness and the coordinates of its uniform color space.
public final class Cam16 {
    /**
     * astar and bstar are mstar times the cosine and sine of the hue, so the point's distance from
     * the origin is mstar.
     */
    public final float astar;

    public final float bstar;

    public final float hue;
    public final float chroma;
    public final float jLightness;
    public final float brightness;

    public Cam16(float hue, float chroma, float jLightness, float brightness, float astar, float bstar) {
        this.hue = hue;
        this.chroma = chroma;
        this.jLightness = jLightness;
        this.brightness = brightness;
        this.astar = astar;
        this.bstar = bstar;
    }

    /**
     * Each channel goes through v50.j, then through two 3x3 matrix products, using the rows of
     * v50.C and then those of v50.z. The results are scaled by rgbD, compressed, and combined into
     * the pair a, b and the sums u and p2.
     */
    public static Cam16 fromInt(int argb) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float redLinear = v50.j(Color.red(argb));
        float greenLinear = v50.j(Color.green(argb));
        float blueLinear = v50.j(Color.blue(argb));
        float[][] rgbToXyz = v50.C;
        float x = (blueLinear * rgbToXyz[0][2]) + ((greenLinear * rgbToXyz[0][1]) + (rgbToXyz[0][0] * redLinear));
        float y = (blueLinear * rgbToXyz[1][2]) + ((greenLinear * rgbToXyz[1][1]) + (redLinear * rgbToXyz[1][0]));
        float z = (blueLinear * rgbToXyz[2][2]) + ((greenLinear * rgbToXyz[2][1]) + (redLinear * rgbToXyz[2][0]));
        float[][] xyzToCone = v50.z;
        float rC = (z * xyzToCone[0][2]) + ((y * xyzToCone[0][1]) + (xyzToCone[0][0] * x));
        float gC = (z * xyzToCone[1][2]) + ((y * xyzToCone[1][1]) + (x * xyzToCone[1][0]));
        float bC = (z * xyzToCone[2][2]) + ((y * xyzToCone[2][1]) + (x * xyzToCone[2][0]));
        float[] rgbD = viewingConditions.rgbD;
        float rD = rgbD[0] * rC;
        float gD = rgbD[1] * gC;
        float bD = rgbD[2] * bC;
        float fl = viewingConditions.fl;
        // Each response is compressed by raising |x|·fl/100 to the power 0.42 and applying the
        // curve 400·v/(v+27.13). The sign of the input is then put back, so negative responses
        // stay negative.
        float rAF = (float) Math.pow((Math.abs(rD) * fl) / 100.0d, 0.42d);
        float gAF = (float) Math.pow((Math.abs(gD) * fl) / 100.0d, 0.42d);
        float bAF = (float) Math.pow((Math.abs(bD) * fl) / 100.0d, 0.42d);
        float rA = ((Math.signum(rD) * 400.0f) * rAF) / (rAF + 27.13f);
        float gA = ((Math.signum(gD) * 400.0f) * gAF) / (gAF + 27.13f);
        float bA = ((Math.signum(bD) * 400.0f) * bAF) / (bAF + 27.13f);
        double bADouble = bA;
        float a = ((float) (((rA * 11.0d) + (gA * (-12.0d))) + bADouble)) / 11.0f;
        float b = ((float) ((rA + gA) - (bADouble * 2.0d))) / 9.0f;
        float gATimes20 = 20.0f * gA;
        float u = (21.0f * bA + ((20.0f * rA) + gATimes20)) / 20.0f;
        float p2 = ((40.0f * rA) + gATimes20 + bA) / 20.0f;
        // atan2 gives degrees from -180 to 180, and negatives are shifted up: a=0, b=-1 gives -90
        // and then 270.
        float hue = (((float) Math.atan2(b, a)) * 180.0f) / 3.1415927f;
        if (hue < 0.0f) {
            hue += 360.0f;
        } else if (hue >= 360.0f) {
            hue -= 360.0f;
        }
        float hueRadians = (3.1415927f * hue) / 180.0f;
        float ac = p2 * viewingConditions.nbb;
        // j is 100·(ac/aw)^(c·z), so when ac equals aw, j is 100.
        float j = ((float) Math.pow(ac / viewingConditions.aw, viewingConditions.z * viewingConditions.c)) * 100.0f;
        float t = ((float) (Math.cos((hue < 20.14d ? 360.0f + hue : hue) * 3.141592653589793d / 180.0d + 2.0d) + 3.8d)) * 0.25f * 3846.1538f * viewingConditions.nc * viewingConditions.ncb * ((float) Math.sqrt((b * b) + (a * a))) / (u + 0.305f);
        float alpha = ((float) Math.pow(1.64d - Math.pow(0.29d, viewingConditions.n), 0.73d)) * ((float) Math.pow(t, 0.9d));
        // chroma is alpha scaled by the square root of j/100, so j = 0 gives chroma 0.
        float chroma = alpha * ((float) Math.sqrt(j / 100.0d));
        float m = viewingConditions.flRoot * chroma;
        // mstar is 43.85965·ln(1 + 0.0228·m), so m = 0 gives 0, and mstar grows ever more slowly
        // as m gets large.
        float mstar = ((float) Math.log((m * 0.0228f) + 1.0f)) * 43.85965f;
        double hueRadiansDouble = hueRadians;
        // The fourth value is 1.7j/(1+0.007j): j = 100 gives 170/1.7 = 100, and j = 50 gives
        // 85/1.35 ≈ 63.
        return new Cam16(hue, chroma, j, (1.7f * j) / ((0.007f * j) + 1.0f), mstar * ((float) Math.cos(hueRadiansDouble)), mstar * ((float) Math.sin(hueRadiansDouble)));
    }

    /**
     * Takes j, chroma and hue as given and derives only mstar, astar, bstar and the fourth value,
     * with the same formulas as the end of fromInt under ViewingConditions.DEFAULT.
     */
    public static Cam16 fromJch(float j, float chroma, float hue) {
        ViewingConditions viewingConditions = ViewingConditions.DEFAULT;
        float m = viewingConditions.flRoot * chroma;
        float mstar = ((float) Math.log((m * 0.0228d) + 1.0d)) * 43.85965f;
        double hueRadians = (3.1415927f * hue) / 180.0f;
        return new Cam16(hue, chroma, j, (1.7f * j) / ((0.007f * j) + 1.0f), mstar * ((float) Math.cos(hueRadians)), mstar * ((float) Math.sin(hueRadians)));
    }

    /**
     * Runs fromInt's steps in reverse order under the given viewing conditions, then hands the
     * three final products to XyzConverter.xyzToInt.
     */
    public final int toInt(ViewingConditions viewingConditions) {
        float chroma = this.chroma;
        float j = this.jLightness;
        float alpha;
        // Zero chroma or zero j gives alpha 0, which also keeps j = 0 from dividing by zero.
        if (chroma != 0.0d && j != 0.0d) {
            alpha = chroma / ((float) Math.sqrt(j / 100.0d));
        } else {
            alpha = 0.0f;
        }
        // The exponent 1.1111 is 1/0.9, undoing the 0.9 power that fromInt applies to t.
        float t = (float) Math.pow(alpha / Math.pow(1.64d - Math.pow(0.29d, viewingConditions.n), 0.73d), 1.1111111111111112d);
        double hueRadians = (this.hue * 3.1415927f) / 180.0f;
        float eHue = ((float) (Math.cos(2.0d + hueRadians) + 3.8d)) * 0.25f;
        // The exponent 1/(c·z) undoes fromInt's j = 100·(ac/aw)^(c·z), so ac comes back as
        // aw·jRoot.
        float jRoot = (float) Math.pow(j / 100.0d, (1.0d / viewingConditions.c) / viewingConditions.z);
        float ac = viewingConditions.aw * jRoot;
        float p1 = eHue * 3846.1538f * viewingConditions.nc * viewingConditions.ncb;
        float p2 = ac / viewingConditions.nbb;
        float hSin = (float) Math.sin(hueRadians);
        float hCos = (float) Math.cos(hueRadians);
        // gamma is the length of (a, b), solved from t, p2 and the hue; a and b are its cosine and
        // sine parts.
        float gamma = ((0.305f + p2) * 23.0f * t) / ((t * 108.0f * hSin) + ((11.0f * t * hCos) + (p1 * 23.0f)));
        float a = hCos * gamma;
        float b = gamma * hSin;
        float p2Scaled = p2 * 460.0f;
        // Solves the three opponent equations for the compressed responses; every row shares the
        // divisor 1403.
        float rA = ((288.0f * b) + ((451.0f * a) + p2Scaled)) / 1403.0f;
        float gA = ((p2Scaled - (891.0f * a)) - (261.0f * b)) / 1403.0f;
        float bA = ((p2Scaled - (a * 220.0f)) - (b * 6300.0f)) / 1403.0f;
        // Undoes the compression curve with |x|·27.13/(400−|x|), floored at 0 so that |x| above
        // 400 gives 0 rather than a negative base. It then applies the 1/0.42 power (2.38095) and
        // the factor 100/fl and restores the sign.
        float rCBase = (float) Math.max(0.0d, (Math.abs(rA) * 27.13d) / (400.0d - Math.abs(rA)));
        float rSignum = Math.signum(rA);
        float flScale = 100.0f / viewingConditions.fl;
        float rC = rSignum * flScale * ((float) Math.pow(rCBase, 2.380952380952381d));
        float gCBase = (float) Math.max(0.0d, (Math.abs(gA) * 27.13d) / (400.0d - Math.abs(gA)));
        float gC = Math.signum(gA) * flScale * ((float) Math.pow(gCBase, 2.380952380952381d));
        float bCBase = (float) Math.max(0.0d, (Math.abs(bA) * 27.13d) / (400.0d - Math.abs(bA)));
        float bC = Math.signum(bA) * flScale * ((float) Math.pow(bCBase, 2.380952380952381d));
        float[] rgbD = viewingConditions.rgbD;
        // Dividing by rgbD undoes the scaling that fromInt applied.
        float rF = rC / rgbD[0];
        float gF = gC / rgbD[1];
        float bF = bC / rgbD[2];
        float[][] coneToXyz = v50.A;
        float x = (coneToXyz[0][2] * bF) + ((coneToXyz[0][1] * gF) + (coneToXyz[0][0] * rF));
        float y = (coneToXyz[1][2] * bF) + ((coneToXyz[1][1] * gF) + (coneToXyz[1][0] * rF));
        return XyzConverter.xyzToInt(x, y, (bF * coneToXyz[2][2]) + ((gF * coneToXyz[2][1]) + (rF * coneToXyz[2][0])));
    }
}
