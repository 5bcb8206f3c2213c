/*
 * Exposes one shared IndexedLambda, created with argument 4, as a constant.
 */
package app.network.body;

import common.IndexedLambda;

public interface BodyPools {
    IndexedLambda pool = new IndexedLambda(4);
}
