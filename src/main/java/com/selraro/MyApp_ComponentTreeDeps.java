/*
 * An empty final class with no members, fields or annotations.
 */
package com.selraro;

public final class MyApp_ComponentTreeDeps {
}
