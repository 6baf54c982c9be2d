/*
 * Forwards four checks to Kotlin's Intrinsics so the app's calls share one entry point. j rejects
 * a null parameter by name, and i rejects a null expression value. a compares two objects with
 * nulls handled, and T always throws.
 */
package com.google.gson.internal.bind;

import kotlin.jvm.internal.Intrinsics;

/**
 * Kotlin's parameter and value checks as the app's code calls them; each hands on to
 * kotlin.jvm.internal.Intrinsics.
 */
public final class d_2 {
    public static void j(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void i(Object value, String text) {
        Intrinsics.checkNotNullExpressionValue(value, text);
    }

    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    /** Throws: the named property was never set. */
    public static void T(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
