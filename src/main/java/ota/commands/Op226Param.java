package ota.commands;

/**
 * Parameter of the OTA command with op code 226.
 */
public class Op226Param {
}
