package ota.commands;

/**
 * Answer of the OTA command with op code 227.
 */
public class Op227Response {
}
