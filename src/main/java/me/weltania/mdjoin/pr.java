/*
 * Declares an empty public class with no fields or methods.
 */
package me.weltania.mdjoin;

public class pr {
}
