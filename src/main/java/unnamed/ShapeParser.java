/*
 * Reads one shape object from animation JSON and dispatches on its "ty" code to the matching
 * content parser. The first loop scans keys until "ty" appears, keeping "d" only if it comes
 * earlier. The chosen parser then reads the remaining fields from the same reader, and any fields
 * it leaves are skipped before the object is closed. An unknown code logs a warning and yields
 * null.
 */
package unnamed;

import com.airbnb.lottie.model.content.ContentModel;

import java.io.IOException;

public class ShapeParser {
    /**
     * Index 0 selects "ty" and index 1 selects "d", matching cases 0 and 1 in parseShape.
     */
    public static final JsonReader2.Options TYPE_AND_DIRECTION_KEYS = JsonReader2.Options.of("ty", "d");

    public static ContentModel parseShape(JsonReader2 jsonReader, LottieComposition composition) throws IOException {
        String type = null;

        // Defaults to 2 and is passed only to the ellipse and star parsers. Example:
        // {"d":3,"ty":"el"} passes 3, but {"ty":"el","d":3} passes 2, because the loop stops at
        // "ty" before reaching "d".
        int d = 2;

        jsonReader.beginObject();
        // Stops at the type so the shape's own parser reads the remaining fields.
        parser:
        while (jsonReader.hasNext()) {
            switch (jsonReader.selectName(TYPE_AND_DIRECTION_KEYS)) {
                case 0:
                    type = jsonReader.nextString();
                    break parser;
                case 1:
                    d = jsonReader.nextInt();
                    break;
                default:
                    // Other keys seen before "ty" are skipped together with their values, so the
                    // specific parser never sees them.
                    jsonReader.skipName();
                    jsonReader.skipValue();
            }
        }
        // An object with no "ty" key returns null once the loop has consumed all of its fields.
        if (type == null) {
            return null;
        }

        ContentModel model = null;
        switch (type) {
            case "gr":
                model = GroupContentParser.parse(jsonReader, composition);
                break;
            case "st":
                model = StrokeContentParser.parse(jsonReader, composition);
                break;
            case "gs":
                model = GradientStrokeContentParser.parse(jsonReader, composition);
                break;
            case "fl":
                model = FillContentParser.parse(jsonReader, composition);
                break;
            case "gf":
                model = GradientFillContentParser.parse(jsonReader, composition);
                break;
            case "tr":
                model = TransformContentParser.parse(jsonReader, composition);
                break;
            case "sh":
                model = ShapePathContentParser.parse(jsonReader, composition);
                break;
            case "el":
                model = EllipseContentParser.parse(jsonReader, composition, d);
                break;
            case "rc":
                model = RoundedRectContentParser.parse(jsonReader, composition);
                break;
            case "tm":
                model = TrimPathContentParser.parse(jsonReader, composition);
                break;
            case "sr":
                model = StarContentParser.parse(jsonReader, composition, d);
                break;
            case "mm":
                model = MergePathsContentParser.parse(jsonReader);
                composition.a("Animation contains merge paths. Merge paths are only " +
                        "supported on KitKat+ and must be manually enabled by calling " +
                        "enableMergePathsForKitKatAndAbove().");
                break;
            case "rp":
                model = RepeaterContentParser.parse(jsonReader, composition);
                break;
            case "rd":
                model = RoundCornersContentParser.parse(jsonReader, composition);
                break;
            default:
                Logger2.warning("Unknown shape type " + type);
        }

        // Fields the specific parser did not consume are skipped so that endObject finds the
        // reader at the object's end. For an unknown type, this skips everything after "ty".
        while (jsonReader.hasNext()) {
            jsonReader.skipValue();
        }
        jsonReader.endObject();
        return model;
    }

}
