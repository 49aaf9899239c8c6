/*
 * Callback interface that receives integer status codes and a completion signal.
 */
package unnamed;

public interface StatusListener {

	public void onDone();

	public void onStatus(int statusCode);
}
