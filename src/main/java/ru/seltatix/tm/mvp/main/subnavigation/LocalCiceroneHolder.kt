/*
 * A class with no members that LocalNavigationModule provides as one singleton.
 */
package ru.seltatix.tm.mvp.main.subnavigation

class LocalCiceroneHolder
