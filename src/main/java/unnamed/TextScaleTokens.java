/*
 * Holds fifteen fixed text styles, each with a font, size, line height, tracking and color, all
 * assigned once in the static block from TypographyDefaults and TextUnitUtils. The getters are
 * instance methods reached through INSTANCE, but they return the static fields, so every caller
 * sees the same values. Size, line height and tracking are long values; the scale-4 tracking shows
 * they carry a unit type and a value that TextUnitValues reads back. They are not plain numbers to
 * compare or add directly.
 */
package unnamed;

public final class TextScaleTokens {
   /**
    * INSTANCE is created before the static block runs but holds no state of its own. Its getters
    * read the static fields at call time, so they only need class initialization to have finished.
    */
   public static final TextScaleTokens INSTANCE = new TextScaleTokens();
   /**
    * Scale 1: body font, size 24.0, line height 16, tracking 0.5, primary color. Scale 14 shares
    * its size and line height but uses tracking 0.2 and the secondary color.
    */
   public static final TokenFontFamily textScale1Font;
   public static final long textScale1Size;
   public static final long textScale1LineHeight;
   public static final long textScale1Tracking;
   public static final TokenColor textScale1Color;
   /**
    * Scale 2: body font, size 20.0, line height 14, tracking 0.2, primary color. Scales 10 and 15
    * share its size and line height, with tracking 0.1 and the secondary color.
    */
   public static final TokenFontFamily textScale2Font;
   public static final long textScale2Size;
   public static final long textScale2LineHeight;
   public static final long textScale2Tracking;
   public static final TokenColor textScale2Color;
   /**
    * Scale 3: body font, size 16.0, line height 12, tracking 0.4, primary color. Scale 11 uses the
    * same size and line height, with tracking 0.5 and the secondary color.
    */
   public static final TokenFontFamily textScale3Font;
   public static final long textScale3Size;
   public static final long textScale3LineHeight;
   public static final long textScale3Tracking;
   public static final TokenColor textScale3Color;
   /**
    * Scale 4: heading font, size 64.0, line height 57, primary color. It has the only negative
    * tracking in the set, built in the static block by negating 0.2.
    */
   public static final TokenFontFamily textScale4Font;
   public static final long textScale4Size;
   public static final long textScale4LineHeight;
   public static final long textScale4Tracking;
   public static final TokenColor textScale4Color;
   /**
    * Scales 5 through 9 use the heading font, zero tracking and the primary color. They step down
    * in size, each with a line height 7 or 8 below it: 52/45, 44/36, 40/32, 36/28, 32/24.
    */
   public static final TokenFontFamily textScale5Font;
   public static final long textScale5Size;
   public static final long textScale5LineHeight;
   public static final long textScale5Tracking;
   public static final TokenColor textScale5Color;
   public static final TokenFontFamily textScale6Font;
   public static final long textScale6Size;
   public static final long textScale6LineHeight;
   public static final long textScale6Tracking;
   public static final TokenColor textScale6Color;
   public static final TokenFontFamily textScale7Font;
   public static final long textScale7Size;
   public static final long textScale7LineHeight;
   public static final long textScale7Tracking;
   public static final TokenColor textScale7Color;
   public static final TokenFontFamily textScale8Font;
   public static final long textScale8Size;
   public static final long textScale8LineHeight;
   public static final long textScale8Tracking;
   public static final TokenColor textScale8Color;
   public static final TokenFontFamily textScale9Font;
   public static final long textScale9Size;
   public static final long textScale9LineHeight;
   public static final long textScale9Tracking;
   public static final TokenColor textScale9Color;
   /**
    * Scales 10 and 15 are assigned identical values (body font, 20.0, 14, 0.1, secondary color).
    * They are separate fields, so editing one in the static block does not change the other.
    */
   public static final TokenFontFamily textScale10Font;
   public static final long textScale10Size;
   public static final long textScale10LineHeight;
   public static final long textScale10Tracking;
   public static final TokenColor textScale10Color;
   /**
    * Scale 11: body font, size 16.0, line height 12, tracking 0.5, secondary color.
    */
   public static final TokenFontFamily textScale11Font;
   public static final long textScale11Size;
   public static final long textScale11LineHeight;
   public static final long textScale11Tracking;
   public static final TokenColor textScale11Color;
   /**
    * Scale 12 matches scale 11 except for its line height of 11 instead of 12.
    */
   public static final TokenFontFamily textScale12Font;
   public static final long textScale12Size;
   public static final long textScale12LineHeight;
   public static final long textScale12Tracking;
   public static final TokenColor textScale12Color;
   /**
    * Scale 13 is the only heading-font style after scale 9: size 28.0, line height 22, zero
    * tracking, primary color.
    */
   public static final TokenFontFamily textScale13Font;
   public static final long textScale13Size;
   public static final long textScale13LineHeight;
   public static final long textScale13Tracking;
   public static final TokenColor textScale13Color;
   /**
    * Scale 14 pairs scale 1's size and line height with scale 2's tracking and the secondary
    * color.
    */
   public static final TokenFontFamily textScale14Font;
   public static final long textScale14Size;
   public static final long textScale14LineHeight;
   public static final long textScale14Tracking;
   public static final TokenColor textScale14Color;
   public static final TokenFontFamily textScale15Font;
   public static final long textScale15Size;
   public static final long textScale15LineHeight;
   public static final long textScale15Tracking;
   public static final TokenColor textScale15Color;

   /**
    * Each getter returns its static field unchanged. Font and color getters return the references
    * TypographyDefaults gave during class initialization.
    */
   public final TokenFontFamily getTextScale1Font() {
      return textScale1Font;
   }

   public final long getTextScale1Size() {
      return textScale1Size;
   }

   public final long getTextScale1LineHeight() {
      return textScale1LineHeight;
   }

   public final long getTextScale1Tracking() {
      return textScale1Tracking;
   }

   public final TokenColor getTextScale1Color() {
      return textScale1Color;
   }

   public final TokenFontFamily getTextScale2Font() {
      return textScale2Font;
   }

   public final long getTextScale2Size() {
      return textScale2Size;
   }

   public final long getTextScale2LineHeight() {
      return textScale2LineHeight;
   }

   public final long getTextScale2Tracking() {
      return textScale2Tracking;
   }

   public final TokenColor getTextScale2Color() {
      return textScale2Color;
   }

   public final TokenFontFamily getTextScale3Font() {
      return textScale3Font;
   }

   public final long getTextScale3Size() {
      return textScale3Size;
   }

   public final long getTextScale3LineHeight() {
      return textScale3LineHeight;
   }

   public final long getTextScale3Tracking() {
      return textScale3Tracking;
   }

   public final TokenColor getTextScale3Color() {
      return textScale3Color;
   }

   public final TokenFontFamily getTextScale4Font() {
      return textScale4Font;
   }

   public final long getTextScale4Size() {
      return textScale4Size;
   }

   public final long getTextScale4LineHeight() {
      return textScale4LineHeight;
   }

   /**
    * Returns the negated tracking assembled in the static block, not a value made directly by
    * fromDouble.
    */
   public final long getTextScale4Tracking() {
      return textScale4Tracking;
   }

   public final TokenColor getTextScale4Color() {
      return textScale4Color;
   }

   public final TokenFontFamily getTextScale5Font() {
      return textScale5Font;
   }

   public final long getTextScale5Size() {
      return textScale5Size;
   }

   public final long getTextScale5LineHeight() {
      return textScale5LineHeight;
   }

   public final long getTextScale5Tracking() {
      return textScale5Tracking;
   }

   public final TokenColor getTextScale5Color() {
      return textScale5Color;
   }

   public final TokenFontFamily getTextScale6Font() {
      return textScale6Font;
   }

   public final long getTextScale6Size() {
      return textScale6Size;
   }

   public final long getTextScale6LineHeight() {
      return textScale6LineHeight;
   }

   public final long getTextScale6Tracking() {
      return textScale6Tracking;
   }

   public final TokenColor getTextScale6Color() {
      return textScale6Color;
   }

   public final TokenFontFamily getTextScale7Font() {
      return textScale7Font;
   }

   public final long getTextScale7Size() {
      return textScale7Size;
   }

   public final long getTextScale7LineHeight() {
      return textScale7LineHeight;
   }

   public final long getTextScale7Tracking() {
      return textScale7Tracking;
   }

   public final TokenColor getTextScale7Color() {
      return textScale7Color;
   }

   public final TokenFontFamily getTextScale8Font() {
      return textScale8Font;
   }

   public final long getTextScale8Size() {
      return textScale8Size;
   }

   public final long getTextScale8LineHeight() {
      return textScale8LineHeight;
   }

   public final long getTextScale8Tracking() {
      return textScale8Tracking;
   }

   public final TokenColor getTextScale8Color() {
      return textScale8Color;
   }

   public final TokenFontFamily getTextScale9Font() {
      return textScale9Font;
   }

   public final long getTextScale9Size() {
      return textScale9Size;
   }

   public final long getTextScale9LineHeight() {
      return textScale9LineHeight;
   }

   public final long getTextScale9Tracking() {
      return textScale9Tracking;
   }

   public final TokenColor getTextScale9Color() {
      return textScale9Color;
   }

   /**
    * Scale 10 getters return the same values as the scale 15 getters, because both sets of fields
    * are assigned identical inputs.
    */
   public final TokenFontFamily getTextScale10Font() {
      return textScale10Font;
   }

   public final long getTextScale10Size() {
      return textScale10Size;
   }

   public final long getTextScale10LineHeight() {
      return textScale10LineHeight;
   }

   public final long getTextScale10Tracking() {
      return textScale10Tracking;
   }

   public final TokenColor getTextScale10Color() {
      return textScale10Color;
   }

   public final TokenFontFamily getTextScale11Font() {
      return textScale11Font;
   }

   public final long getTextScale11Size() {
      return textScale11Size;
   }

   public final long getTextScale11LineHeight() {
      return textScale11LineHeight;
   }

   public final long getTextScale11Tracking() {
      return textScale11Tracking;
   }

   public final TokenColor getTextScale11Color() {
      return textScale11Color;
   }

   public final TokenFontFamily getTextScale12Font() {
      return textScale12Font;
   }

   public final long getTextScale12Size() {
      return textScale12Size;
   }

   public final long getTextScale12LineHeight() {
      return textScale12LineHeight;
   }

   public final long getTextScale12Tracking() {
      return textScale12Tracking;
   }

   public final TokenColor getTextScale12Color() {
      return textScale12Color;
   }

   public final TokenFontFamily getTextScale13Font() {
      return textScale13Font;
   }

   public final long getTextScale13Size() {
      return textScale13Size;
   }

   public final long getTextScale13LineHeight() {
      return textScale13LineHeight;
   }

   public final long getTextScale13Tracking() {
      return textScale13Tracking;
   }

   public final TokenColor getTextScale13Color() {
      return textScale13Color;
   }

   public final TokenFontFamily getTextScale14Font() {
      return textScale14Font;
   }

   public final long getTextScale14Size() {
      return textScale14Size;
   }

   public final long getTextScale14LineHeight() {
      return textScale14LineHeight;
   }

   public final long getTextScale14Tracking() {
      return textScale14Tracking;
   }

   public final TokenColor getTextScale14Color() {
      return textScale14Color;
   }

   public final TokenFontFamily getTextScale15Font() {
      return textScale15Font;
   }

   public final long getTextScale15Size() {
      return textScale15Size;
   }

   public final long getTextScale15LineHeight() {
      return textScale15LineHeight;
   }

   public final long getTextScale15Tracking() {
      return textScale15Tracking;
   }

   public final TokenColor getTextScale15Color() {
      return textScale15Color;
   }

   static {
      // Fonts and colors are read from TypographyDefaults.INSTANCE once, during this class's
      // initialization. The static final fields keep those references, so later changes to what
      // its getters return do not reach these fields.
      TypographyDefaults tokens = TypographyDefaults.INSTANCE;
      textScale1Font = tokens.getBodyFont();
      // Sizes are built with fromDouble and line heights with fromInt, so each field holds
      // whatever encoding TextUnitUtils produces for those inputs.
      textScale1Size = TextUnitUtils.fromDouble(24.0D);
      textScale1LineHeight = TextUnitUtils.fromInt(16);
      textScale1Tracking = TextUnitUtils.fromDouble(0.5D);
      textScale1Color = tokens.getPrimaryTextColor();
      textScale2Font = tokens.getBodyFont();
      textScale2Size = TextUnitUtils.fromDouble(20.0D);
      textScale2LineHeight = TextUnitUtils.fromInt(14);
      textScale2Tracking = TextUnitUtils.fromDouble(0.2D);
      textScale2Color = tokens.getPrimaryTextColor();
      textScale3Font = tokens.getBodyFont();
      textScale3Size = TextUnitUtils.fromDouble(16.0D);
      textScale3LineHeight = TextUnitUtils.fromInt(12);
      textScale3Tracking = TextUnitUtils.fromDouble(0.4D);
      textScale3Color = tokens.getPrimaryTextColor();
      textScale4Font = tokens.getHeadingFont();
      textScale4Size = TextUnitUtils.fromDouble(64.0D);
      textScale4LineHeight = TextUnitUtils.fromInt(57);
      // Negative tracking: same unit type as 0.2, with the value negated
      long baseTracking = TextUnitUtils.fromDouble(0.2D);
      // checkArithmetic runs on baseTracking before its raw type and value are read for negation.
      TextUnitUtils.checkArithmetic(baseTracking);
      // Example: the base holds 0.2 with the unit type fromDouble gives. The packed result keeps
      // that type and holds -0.2, matching the unit of the other trackings.
      textScale4Tracking = TextUnitUtils.pack(TextUnitValues.getRawType(baseTracking), -TextUnitValues.getValue(baseTracking));
      textScale4Color = tokens.getPrimaryTextColor();
      textScale5Font = tokens.getHeadingFont();
      textScale5Size = TextUnitUtils.fromDouble(52.0D);
      textScale5LineHeight = TextUnitUtils.fromInt(45);
      // Zero tracking is still built with fromDouble, so it carries the same unit type as the
      // nonzero trackings.
      textScale5Tracking = TextUnitUtils.fromDouble(0.0D);
      textScale5Color = tokens.getPrimaryTextColor();
      textScale6Font = tokens.getHeadingFont();
      textScale6Size = TextUnitUtils.fromDouble(44.0D);
      textScale6LineHeight = TextUnitUtils.fromInt(36);
      textScale6Tracking = TextUnitUtils.fromDouble(0.0D);
      textScale6Color = tokens.getPrimaryTextColor();
      textScale7Font = tokens.getHeadingFont();
      textScale7Size = TextUnitUtils.fromDouble(40.0D);
      textScale7LineHeight = TextUnitUtils.fromInt(32);
      textScale7Tracking = TextUnitUtils.fromDouble(0.0D);
      textScale7Color = tokens.getPrimaryTextColor();
      textScale8Font = tokens.getHeadingFont();
      textScale8Size = TextUnitUtils.fromDouble(36.0D);
      textScale8LineHeight = TextUnitUtils.fromInt(28);
      textScale8Tracking = TextUnitUtils.fromDouble(0.0D);
      textScale8Color = tokens.getPrimaryTextColor();
      textScale9Font = tokens.getHeadingFont();
      textScale9Size = TextUnitUtils.fromDouble(32.0D);
      textScale9LineHeight = TextUnitUtils.fromInt(24);
      textScale9Tracking = TextUnitUtils.fromDouble(0.0D);
      textScale9Color = tokens.getPrimaryTextColor();
      textScale10Font = tokens.getBodyFont();
      textScale10Size = TextUnitUtils.fromDouble(20.0D);
      textScale10LineHeight = TextUnitUtils.fromInt(14);
      textScale10Tracking = TextUnitUtils.fromDouble(0.1D);
      // Scale 10 is the first style with the secondary color; scales 10, 11, 12, 14 and 15 use it,
      // and all the others use the primary color.
      textScale10Color = tokens.getSecondaryTextColor();
      textScale11Font = tokens.getBodyFont();
      textScale11Size = TextUnitUtils.fromDouble(16.0D);
      textScale11LineHeight = TextUnitUtils.fromInt(12);
      textScale11Tracking = TextUnitUtils.fromDouble(0.5D);
      textScale11Color = tokens.getSecondaryTextColor();
      textScale12Font = tokens.getBodyFont();
      textScale12Size = TextUnitUtils.fromDouble(16.0D);
      textScale12LineHeight = TextUnitUtils.fromInt(11);
      textScale12Tracking = TextUnitUtils.fromDouble(0.5D);
      textScale12Color = tokens.getSecondaryTextColor();
      // Scale 13 switches back to the heading font between the body-font scales 12 and 14.
      textScale13Font = tokens.getHeadingFont();
      textScale13Size = TextUnitUtils.fromDouble(28.0D);
      textScale13LineHeight = TextUnitUtils.fromInt(22);
      textScale13Tracking = TextUnitUtils.fromDouble(0.0D);
      textScale13Color = tokens.getPrimaryTextColor();
      textScale14Font = tokens.getBodyFont();
      textScale14Size = TextUnitUtils.fromDouble(24.0D);
      textScale14LineHeight = TextUnitUtils.fromInt(16);
      textScale14Tracking = TextUnitUtils.fromDouble(0.2D);
      textScale14Color = tokens.getSecondaryTextColor();
      // Scale 15 repeats scale 10's inputs exactly.
      textScale15Font = tokens.getBodyFont();
      textScale15Size = TextUnitUtils.fromDouble(20.0D);
      textScale15LineHeight = TextUnitUtils.fromInt(14);
      textScale15Tracking = TextUnitUtils.fromDouble(0.1D);
      textScale15Color = tokens.getSecondaryTextColor();
   }
}
