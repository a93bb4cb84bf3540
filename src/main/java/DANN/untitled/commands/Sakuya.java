/*
 * Declares an empty public class with no fields or methods.
 */
package DANN.untitled.commands;

public class Sakuya {
}
