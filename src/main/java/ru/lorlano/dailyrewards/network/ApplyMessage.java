/*
 * A message with no payload, registered for the server side under discriminator 0. Serialisation
 * writes and reads nothing, and its handler returns no reply.
 */
package ru.lorlano.dailyrewards.network;

import cpw.mods.fml.common.network.simpleimpl.IMessage;
import cpw.mods.fml.common.network.simpleimpl.IMessageHandler;
import cpw.mods.fml.common.network.simpleimpl.MessageContext;

import io.netty.buffer.ByteBuf;

public class ApplyMessage implements IMessage {

    /**
     * The no-argument constructor is needed so the network framework can create an instance when a
     * message arrives.
     */
    public ApplyMessage() {

    }

    @Override
    public void fromBytes(ByteBuf buf) {

    }

    @Override
    public void toBytes(ByteBuf buf) {

    }

    public static class Handler implements IMessageHandler<ApplyMessage, IMessage> {

        @Override
        public IMessage onMessage(ApplyMessage message, MessageContext ctx) {

            return null;
        }
    }
}
