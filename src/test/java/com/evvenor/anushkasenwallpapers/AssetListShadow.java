/*
 * Replaces the shadowed asset listing with one that keeps only the first path segment of each
 * entry, so a folder whose files sit in sub-folders lists each sub-folder once.
 */
package com.evvenor.anushkasenwallpapers;

import android.content.res.AssetManager;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowArscAssetManager14;

import java.io.IOException;
import java.util.TreeSet;

/**
 * Host fix, not app code: Robolectric lists the files inside nested asset folders as entries of
 * the folder itself. A device lists each sub-folder once by name, as MainActivity expects.
 */
@Implements(AssetManager.class)
public class AssetListShadow extends ShadowArscAssetManager14 {

    @Implementation
    protected static String[] nativeList(long ptr, String path) throws IOException {
        TreeSet<String> names = new TreeSet<>();
        for (String name : ShadowArscAssetManager14.nativeList(ptr, path)) {
            // For example, the entries a/1.jpg, a/2.jpg and b/x.jpg give a and b. The TreeSet
            // drops repeats and returns the names sorted.
            names.add(name.split("/")[0]);
        }
        return names.toArray(new String[0]);
    }
}
