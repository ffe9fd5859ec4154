package ota.commands;

/**
 * Answer of the OTA command with op code 212.
 */
public class Op212Response {
}
