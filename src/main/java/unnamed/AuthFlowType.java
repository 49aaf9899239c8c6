/*
 * Names two authentication flow kinds: AUTHORIZATION and PANDA.
 */
package unnamed;

public enum AuthFlowType {
    AUTHORIZATION,
    PANDA
}
