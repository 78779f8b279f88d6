/*
 * Final class with no members, so it offers nothing to call.
 */
package com.ixneren.reader.singlebook.moyan.works;

public final class PackageUtil {
}
