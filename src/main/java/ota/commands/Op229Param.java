package ota.commands;

/**
 * Parameter of the OTA command with op code 229.
 */
public class Op229Param {
}
