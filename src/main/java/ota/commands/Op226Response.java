package ota.commands;

/**
 * Answer of the OTA command with op code 226.
 */
public class Op226Response {
}
