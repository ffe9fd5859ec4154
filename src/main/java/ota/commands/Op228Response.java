package ota.commands;

/**
 * Answer of the OTA command with op code 228.
 */
public class Op228Response {
}
