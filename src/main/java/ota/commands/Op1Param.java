package ota.commands;

/**
 * Parameter of the OTA command with op code 1.
 */
public class Op1Param {
}
