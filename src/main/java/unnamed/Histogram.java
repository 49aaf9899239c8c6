package unnamed;

import java.util.Arrays;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Counts fall into bins split by breakPoints, so N edges give N+1 bins.
 */
public final class Histogram {
    
    public final  int[] counts;
    public final  int[] breakPoints;
    
    /**
     * @param breakPoints bin edge breakpoints list
     */
    public Histogram( int[] breakPoints ) {
        // Rejecting an empty list guarantees at least one edge and two bins.
        if (breakPoints.length == 0) {
            throw new IllegalArgumentException("binBreakPoints[] cannot be empty.");
        }
        // The caller's array is kept as given, not copied.
        this.breakPoints = breakPoints;
        // Example: edges {10, 20} give three bins, so counts.length is 3.
        this.counts = new int[breakPoints.length+1];
        Arrays.fill(counts, 0);
    }

    
    /**
     * JSON format for this histogram. It contains two arrays of integers:
     * <ol>
     *      <li>'bin' -- contains the bin divisions</li>
     *      <li>'data' -- the actual data in each bin (<code>bin.length() +
     *          1</code> items)</li>
     * </ol>
     * @return JSON representation of this histogram.
     */
    public final JSONObject toJson() {
        JSONArray binArray = new JSONArray();
        for (int k : breakPoints) {
            binArray.put(k);
        }
        JSONArray dataArray = new JSONArray();
        for (int i=0; i < counts.length; ++i) {
            dataArray.put(counts[i]);
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("bin", binArray);
            jsonObject.put("data", dataArray);
            
        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return jsonObject;
    }
}
