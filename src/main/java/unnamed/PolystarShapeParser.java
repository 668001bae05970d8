/*
 * Builds a Lottie PolystarShape from a JSON reader. It keeps reading while reader.L() returns true
 * and routes each value by the index reader.U gives against NAMES. Keys missing from the input
 * leave their fields null and hidden false. Unmatched keys go to the default branch, which calls V
 * and W. The collected values are then passed to the PolystarShape constructor.
 */
package unnamed;

import com.airbnb.lottie.model.content.PolystarShape;
import com.airbnb.lottie.parser.moshi.JsonReader;

import java.io.EOFException;

public abstract class PolystarShapeParser {
    /**
     * The switch cases depend on positions in this list, so reordering or inserting names shifts
     * which field each key fills. For example, "or" at index 5 fills outerRadius.
     */
    public static final JsonReader.a_2 NAMES = JsonReader.a_2.a("nm", "sy", "pt", "p", "r", "or", "os", "ir", "is", "hd");

    public static PolystarShape parse(JsonReader reader, oo0 composition) throws EOFException {
        String name = null;
        PolystarShape.Type type = null;
        i3 points = null;
        w3 position = null;
        i3 rotation = null;
        i3 innerRadius = null;
        i3 outerRadius = null;
        i3 innerRoundedness = null;
        i3 outerRoundedness = null;
        boolean hidden = false;

        while (reader.L()) {
            switch (reader.U(NAMES)) {
                case 0:
                    name = reader.Q();
                    break;
                case 1:
                    type = PolystarShape.Type.forValue(reader.O());
                    break;
                case 2:
                    points = x3.f(reader, composition, false);
                    break;
                case 3:
                    position = m3.b(reader, composition);
                    break;
                case 4:
                    rotation = x3.f(reader, composition, false);
                    break;
                case 5:
                    outerRadius = x3.e(reader, composition);
                    break;
                case 6:
                    outerRoundedness = x3.f(reader, composition, false);
                    break;
                case 7:
                    innerRadius = x3.e(reader, composition);
                    break;
                case 8:
                    innerRoundedness = x3.f(reader, composition, false);
                    break;
                case 9:
                    hidden = reader.M();
                    break;
                default:
                    reader.V();
                    reader.W();
            }
        }

        // The constructor order differs from the key order: inner radius comes before outer
        // radius, and both roundedness values follow the radii.
        return new PolystarShape(name, type, points, position, rotation, innerRadius, outerRadius, innerRoundedness,
                outerRoundedness, hidden);
    }
}
