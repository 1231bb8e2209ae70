/*
 * Replaces ARouter's ClassUtils when it is registered as a Robolectric shadow, so route loading at
 * start-up finds the generated classes through the test class loader. It returns the fully
 * qualified names of the classes that sit directly in the asked package. The names are gathered
 * from every class-path root that holds that package, whether the root is a folder or a jar.
 */
package com.bj.photorepairapp;

import android.content.Context;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.io.File;
import java.net.JarURLConnection;
import java.net.URL;
import java.util.Enumeration;
import java.util.HashSet;
import java.util.Set;
import java.util.jar.JarEntry;
import java.util.jar.JarFile;

/**
 * The device's part for ARouter: there is no classes.dex under Robolectric, so the generated route
 * classes of the asked package are listed from the class path (folders and jars) instead.
 */
@Implements(className = "com.alibaba.android.arouter.utils.ClassUtils")
public class ShadowArouterClassUtils {
    @Implementation
    protected static Set<String> getFileNameByPackageName(Context context, String packageName) throws Exception {
        Set<String> names = new HashSet<>();
        // The package becomes a resource path, for example "a.b" becomes "a/b". getResources looks
        // it up in every root, so a package split across folders and jars is found in full.
        String dir = packageName.replace('.', '/');
        Enumeration<URL> urls = ShadowArouterClassUtils.class.getClassLoader().getResources(dir);
        while (urls.hasMoreElements()) {
            URL url = urls.nextElement();
            if ("file".equals(url.getProtocol())) {
                // list() gives null when the path cannot be listed, and that is treated as an
                // empty folder.
                String[] files = new File(url.toURI()).list();
                for (String f : files == null ? new String[0] : files) {
                    if (f.endsWith(".class")) {
                        // Strips the six-character ".class" suffix, so "Foo.class" in package a.b
                        // gives "a.b.Foo". Only the suffix is checked, so nested-class files such
                        // as "Foo$1.class" are included too.
                        names.add(packageName + "." + f.substring(0, f.length() - 6));
                    }
                }
            } else if ("jar".equals(url.getProtocol())) {
                try (JarFile jar = ((JarURLConnection) url.openConnection()).getJarFile()) {
                    for (Enumeration<JarEntry> e = jar.entries(); e.hasMoreElements(); ) {
                        String n = e.nextElement().getName();
                        // Keeps only entries directly in the package, because no further '/' may
                        // follow "dir/". With dir "a/b", "a/b/C.class" is kept and "a/b/c/D.class"
                        // is dropped.
                        if (n.startsWith(dir + "/") && n.endsWith(".class") && n.indexOf('/', dir.length() + 1) < 0) {
                            names.add(n.substring(0, n.length() - 6).replace('/', '.'));
                        }
                    }
                }
            }
        }
        // The set drops a class that turns up in more than one root. URLs with any other protocol
        // are skipped.
        return names;
    }
}
