// Stand-in for the behaviour SDK's environment setting (sandbox or production) that its component is built
// with; nothing here connects to either. The first commit lacks it.
package com.renvelia.base;

public enum Environment {
    SANDBOX,
    PRODUCTION
}
