/*
 * Converts between sRGB colours, CIE XYZ and CIELAB lightness (L*) with the D65 white point and
 * the CIELAB constants 216/24389 and 24389/27. Channels are linearised to a 0–100 scale and
 * multiplied by the rows of linearRgbToXyz to give XYZ, or luminance Y alone, and yToLstar turns Y
 * into L*. lstarToY and labToArgb go the other way. All methods are static and read only the
 * constant tables.
 */
package unnamed;

import android.graphics.Color;

import androidx.core.graphics.ColorUtils;

public final class CieLabConverter {

  /**
   * Goes colour → Y → L*. For example, opaque white gives Y = 100 and L* = 116·1 − 16 = 100.
   */
  public static float colorToLstar(int color) {
    return yToLstar(colorToY(color));
  }

  /**
   * Expects Y on a 0–100 scale. Below the 216/24389 threshold a linear slope replaces the cube
   * root. For example, y = 18.42 gives cbrt(0.1842) ≈ 0.569, so L* ≈ 50.
   */
  public static float yToLstar(float y) {
    float yRelative = y / 100;
    return yRelative <= (216.0f / 24389.0f) ? (yRelative * (24389.0f / 27.0f)) : (116.0f * (float)Math.cbrt(yRelative) - 16.0f);
  }

  /**
   * Inverse of yToLstar. The two branches meet at L* = 8, and lstar 50 gives (66/116)³·100 ≈
   * 18.42.
   */
  public static float lstarToY(float lstar) {
    return (lstar > 8.0f ? (float) Math.pow((lstar + 16.0) / 116.0, 3) : lstar / (24389.0f / 27.0f)) * 100.0f;
  }

  public static float lerpChannel(float a, float b, float t) {
    return a + (b - a) * t;
  }

  /**
   * Uses a* = b* = 0, so fx, fy and fz are equal and the result is a grey of the given lightness.
   */
  public static int labToArgb(float lstar) {
    // L* below 1 or above 99 returns pure black or white and skips the XYZ round trip.
    if(lstar < 1) {
      return Color.BLACK;
    } else if(lstar > 99) {
      return Color.WHITE;
    }

    float fy = (lstar + 16.0f) / 116.0f;
    float fx = fy;
    float fz = fy;
    boolean yHighLevel = lstar > 8.0f;

    float y = yHighLevel ? (fy * fy * fy) : lstar / (24389.0f / 27.0f);

    float cubed = fx * fx * fx;
    boolean xHighLevel = cubed > (216.0f / 24389.0f);

    float x = xHighLevel ? cubed : ((116.0f * fx - 16.0f) / (24389.0f / 27.0f));
    float z = xHighLevel ? cubed : ((116.0f * fz - 16.0f) / (24389.0f / 27.0f));

    // ColorUtils.XYZToColor takes Y on a 0–100 scale, so each 0–1 value is scaled by its
    // white-point component.
    float[] xyzs = new float[] {
            x * whitePointD65[0],
            y * whitePointD65[1],
            z * whitePointD65[2],
    };

    return ColorUtils.XYZToColor(xyzs[0], xyzs[1], xyzs[2]);
  }

  /**
   * Applies only the Y row of the matrix, so the result is the relative luminance from 0 to 100.
   */
  public static float colorToY(int color) {
    float r = linearizeChannel(Color.red(color));
    float g = linearizeChannel(Color.green(color));
    float b = linearizeChannel(Color.blue(color));

    float row0 = linearRgbToXyz[1][0] * r + linearRgbToXyz[1][1] * g + linearRgbToXyz[1][2] * b;
    return row0;
  }

  /**
   * sRGB transfer curve. Values up to 0.04045 take the linear segment, higher ones the 2.4 power.
   * For example, 128 → 0.502 → ≈ 0.216 → ≈ 21.6.
   */
  public static float linearizeChannel(int channel) {
    float component = channel / 255.0f;

    float result;
    if (component <= 0.04045f) {
      result = component / 12.92f;
    } else {
      result = (float) Math.pow((component + 0.055f) / 1.055f, 2.4000000953674316);
    }

    return result * 100.0f;

  }

  public static float[] colorToXyz(int color) {
    float r = linearizeChannel(Color.red(color));
    float g = linearizeChannel(Color.green(color));
    float b = linearizeChannel(Color.blue(color));

    float row0 = linearRgbToXyz[0][0] * r + linearRgbToXyz[0][1] * g + linearRgbToXyz[0][2] * b;
    float row1 = linearRgbToXyz[1][0] * r + linearRgbToXyz[1][1] * g + linearRgbToXyz[1][2] * b;
    float row2 = linearRgbToXyz[2][0] * r + linearRgbToXyz[2][1] * g + linearRgbToXyz[2][2] * b;

    return new float[] { row0, row1, row2 };
  }

  /**
   * Rows give X, Y and Z. The middle row's weights sum to 1, so white gives Y = 100.
   */
  public static final float linearRgbToXyz[][] = {
          { 0.41233894f, 0.35762063f, 0.18051042f },
          { 0.2126f, 0.7152f, 0.0722f },
          { 0.01932141f, 0.11916382f, 0.9503448f }
  };

  public static final float[] whitePointD65 = new float[] { 95.047f, 100.0f, 108.883f };

  public static final float lmsToXyz[][] = {
          { 1.8620678f, -1.0112547f, 0.14918678f },
          { 0.38752654f, 0.62144744f, -0.00897398f },
          { -0.0158415f, -0.03412294f, 1.0499644f }
  };

  public static final float xyzToLms[][] = {
          {0.401288f, 0.650173f, -0.051461f },
          { -0.250268f, 1.204414f, 0.045854f },
          { -0.002079f, 0.048952f, 0.953127f}
  };
}
