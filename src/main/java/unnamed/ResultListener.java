/*
 * Single-method callback that receives a ResultData, so it can be written as a lambda.
 */
package unnamed;

public interface ResultListener {

    void onResult(ResultData result);

}
