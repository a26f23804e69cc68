package app.parcel;

import fido.ProtocolParseException;
import fido.ProtocolType;
import fido.Credential;
import fido.CredentialTypeParseException;
import fido.AttachmentParseException;
import fido.Attachment;
import fido.Algorithm;
import fido.AlgorithmParseException;
import fido.StringPair;
import fido.BooleanFlag;
import fido.UserVerification;
import fido.TypedList;
import fido.Counters;
import fido.LongValue;
import fido.BoolValue;
import fido.StringValue;
import fido.ByteKeyData;
import fido.ByteArrayArray;
import fido.StringHolder;
import fido.UserVerificationParseException;
import fido.ByteArrayPair;
import fido.DefaultBytesBoolean;
import fido.ExtensionSet;
import fido.ExtensionFlags;
import fido.Flag;
import fido.CredentialType;
import fido.ResidentKeyParseException;
import fido.ResidentKey;
import fido.ExtensionBundle;
import fido.ResponseContainer;
import fido.BooleanHolder;
import fido.ClientOptions;
import fido.ResponseDetails;
import fido.AuthenticatorExtras;
import fido.CredentialExtensions;
import fido.ExtensionEntry;
import fido.BooleanValue;
import fido.ResponseBundle;
import fido.ClientExtensions;
import fido.BytesList;
import fido.IntegerPair;
import fido.StringTriple;

import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import com.google.android.gms.fido.common.Transport;

import d7.b0_2;
import app.analytics.screen.f5_2;

import java.util.ArrayList;

public final class ParcelCreator implements Parcelable.Creator {
    public final int type;

    public ParcelCreator(int i) {
        this.type = i;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        switch (this.type) {
            case 0: {
                String readString = parcel.readString();
                try {
                    return Transport.fromString(readString);
                } catch (TransportParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 1: {
                String readString = parcel.readString();
                try {
                    return CredentialType.fromString(readString);
                } catch (CredentialTypeParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 2: {
                int end = f5_2.p(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != '\u0001') {
                        f5_2.o(parcel, header);
                    } else {
                        value = f5_2.j(parcel, header);
                    }
                }
                f5_2.h(parcel, end);
                return new Flag(value);
            }
            case 3: {
                int end = f5_2.p(parcel);
                long value = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != '\u0001') {
                        f5_2.o(parcel, header);
                    } else {
                        value = f5_2.m(parcel, header);
                    }
                }
                f5_2.h(parcel, end);
                return new LongValue(value);
            }
            case 4: {
                int end = f5_2.p(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != '\u0001') {
                        f5_2.o(parcel, header);
                    } else {
                        value = f5_2.j(parcel, header);
                    }
                }
                f5_2.h(parcel, end);
                return new BoolValue(value);
            }
            case 5: {
                int end = f5_2.p(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != '\u0001') {
                        f5_2.o(parcel, header);
                    } else {
                        value = f5_2.j(parcel, header);
                    }
                }
                f5_2.h(parcel, end);
                return new BooleanValue(value);
            }
            case 6: {
                int end = f5_2.p(parcel);
                String str = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != '\u0001') {
                        f5_2.o(parcel, header);
                    } else {
                        str = f5_2.d(parcel, header);
                    }
                }
                f5_2.h(parcel, end);
                return new StringValue(str);
            }
            case 7: {
                int end = f5_2.p(parcel);
                byte[] first = null;
                byte[] second = null;
                byte[] third = null;
                int number = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    f5_2.o(parcel, header);
                                } else {
                                    number = f5_2.l(parcel, header);
                                }
                            } else {
                                third = f5_2.b(parcel, header);
                            }
                        } else {
                            second = f5_2.b(parcel, header);
                        }
                    } else {
                        first = f5_2.b(parcel, header);
                    }
                }
                f5_2.h(parcel, end);
                return new ByteKeyData(first == null ? null : b0_2.o(first.length, first),
                        second == null ? null : b0_2.o(second.length, second),
                        third == null ? null : b0_2.o(third.length, third), number);
            }
            case 8: {
                int end = f5_2.p(parcel);
                byte[][] arrays = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != '\u0001') {
                        f5_2.o(parcel, header);
                    } else {
                        int size = f5_2.n(parcel, header);
                        int dataPosition = parcel.dataPosition();
                        // An empty field stands for a missing array.
                        if (size == 0) {
                            arrays = null;
                            continue;
                        }
                        int count = parcel.readInt();
                        arrays = new byte[count][];
                        for (int index = 0; index < count; index++) {
                            arrays[index] = parcel.createByteArray();
                        }
                        parcel.setDataPosition(dataPosition + size);
                    }
                }
                f5_2.h(parcel, end);
                return new ByteArrayArray(arrays);
            }
            case 9: {
                int end = f5_2.p(parcel);
                StringTriple triple = null;
                Credential credential = null;
                byte[] bytes = null;
                ArrayList pairs = null;
                Double number = null;
                ArrayList bytesLists = null;
                CredentialExtensions extensions = null;
                Integer count = null;
                StringPair stringPair = null;
                String text = null;
                ExtensionBundle bundle = null;
                String text2 = null;
                ResultReceiver receiver = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            triple = (StringTriple) f5_2.c(parcel, header, StringTriple.CREATOR);
                            break;
                        case '\u0003':
                            credential = (Credential) f5_2.c(parcel, header, Credential.CREATOR);
                            break;
                        case '\u0004':
                            bytes = f5_2.b(parcel, header);
                            break;
                        case '\u0005':
                            pairs = f5_2.g(parcel, header, IntegerPair.CREATOR);
                            break;
                        case '\u0006': {
                            int size = f5_2.n(parcel, header);
                            if (size == 0) {
                                number = null;
                            } else {
                                f5_2.q(parcel, size, 8);
                                number = Double.valueOf(parcel.readDouble());
                            }
                            break;
                        }
                        case '\u0007':
                            bytesLists = f5_2.g(parcel, header, BytesList.CREATOR);
                            break;
                        case '\b':
                            extensions = (CredentialExtensions) f5_2.c(parcel, header, CredentialExtensions.CREATOR);
                            break;
                        case '\t': {
                            int size = f5_2.n(parcel, header);
                            if (size == 0) {
                                count = null;
                            } else {
                                f5_2.q(parcel, size, 4);
                                count = Integer.valueOf(parcel.readInt());
                            }
                            break;
                        }
                        case '\n':
                            stringPair = (StringPair) f5_2.c(parcel, header, StringPair.CREATOR);
                            break;
                        case '\u000b':
                            text = f5_2.d(parcel, header);
                            break;
                        case '\f':
                            bundle = (ExtensionBundle) f5_2.c(parcel, header, ExtensionBundle.CREATOR);
                            break;
                        case '\r':
                            text2 = f5_2.d(parcel, header);
                            break;
                        case '\u000e':
                            receiver = (ResultReceiver) f5_2.c(parcel, header, ResultReceiver.CREATOR);
                            break;
                        default:
                            f5_2.o(parcel, header);
                            break;
                    }
                }
                f5_2.h(parcel, end);
                return new ClientExtensions(triple, credential, bytes, pairs, number, bytesLists, extensions, count, stringPair, text, bundle, text2, receiver);
            }
            case 10: {
                int end = f5_2.p(parcel);
                String first = null;
                String second = null;
                byte[] bytes = null;
                ResponseDetails details = null;
                ClientOptions options = null;
                AuthenticatorExtras extras = null;
                ResponseContainer container = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0001':
                            first = f5_2.d(parcel, header);
                            break;
                        case '\u0002':
                            second = f5_2.d(parcel, header);
                            break;
                        case '\u0003':
                            bytes = f5_2.b(parcel, header);
                            break;
                        case '\u0004':
                            details = (ResponseDetails) f5_2.c(parcel, header, ResponseDetails.CREATOR);
                            break;
                        case '\u0005':
                            options = (ClientOptions) f5_2.c(parcel, header, ClientOptions.CREATOR);
                            break;
                        case '\u0006':
                            extras = (AuthenticatorExtras) f5_2.c(parcel, header, AuthenticatorExtras.CREATOR);
                            break;
                        case '\u0007':
                            container = (ResponseContainer) f5_2.c(parcel, header, ResponseContainer.CREATOR);
                            break;
                        case '\b':
                            third = f5_2.d(parcel, header);
                            break;
                        case '\t':
                            // Field 9 is read and ignored.
                            f5_2.d(parcel, header);
                            break;
                        default:
                            f5_2.o(parcel, header);
                            break;
                    }
                }
                f5_2.h(parcel, end);
                return new ResponseBundle(first, second, bytes, details, options, extras, container, third);
            }
            case 11: {
                int end = f5_2.p(parcel);
                String str = null;
                byte[] bytes = null;
                ArrayList transports = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                f5_2.o(parcel, header);
                            } else {
                                transports = f5_2.g(parcel, header, Transport.CREATOR);
                            }
                        } else {
                            bytes = f5_2.b(parcel, header);
                        }
                    } else {
                        str = f5_2.d(parcel, header);
                    }
                }
                f5_2.h(parcel, end);
                return new BytesList(str, bytes, transports);
            }
            case 12: {
                int end = f5_2.p(parcel);
                String str = null;
                Integer number = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            f5_2.o(parcel, header);
                        } else {
                            int size = f5_2.n(parcel, header);
                            if (size == 0) {
                                number = null;
                            } else {
                                f5_2.q(parcel, size, 4);
                                number = Integer.valueOf(parcel.readInt());
                            }
                        }
                    } else {
                        str = f5_2.d(parcel, header);
                    }
                }
                f5_2.h(parcel, end);
                return new IntegerPair(str, number);
            }
            case 13: {
                int end = f5_2.p(parcel);
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                f5_2.o(parcel, header);
                            } else {
                                third = f5_2.d(parcel, header);
                            }
                        } else {
                            second = f5_2.d(parcel, header);
                        }
                    } else {
                        first = f5_2.d(parcel, header);
                    }
                }
                f5_2.h(parcel, end);
                return new StringTriple(first, second, third);
            }
            case 14: {
                String readString = parcel.readString();
                try {
                    return ProtocolType.fromString(readString);
                } catch (ProtocolParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 15: {
                int end = f5_2.p(parcel);
                byte[] bytes = null;
                String first = null;
                String second = null;
                String third = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            if (c != '\u0004') {
                                if (c != '\u0005') {
                                    f5_2.o(parcel, header);
                                } else {
                                    third = f5_2.d(parcel, header);
                                }
                            } else {
                                second = f5_2.d(parcel, header);
                            }
                        } else {
                            first = f5_2.d(parcel, header);
                        }
                    } else {
                        bytes = f5_2.b(parcel, header);
                    }
                }
                f5_2.h(parcel, end);
                return new Credential(bytes, first, second, third);
            }
            case 16: {
                String readString = parcel.readString();
                if (readString == null) {
                    readString = "";
                }
                try {
                    return Attachment.fromString(readString);
                } catch (AttachmentParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 17: {
                int end = f5_2.p(parcel);
                String str = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != '\u0001') {
                        f5_2.o(parcel, header);
                    } else {
                        str = f5_2.d(parcel, header);
                    }
                }
                f5_2.h(parcel, end);
                return new StringHolder(str);
            }
            case 18: {
                String readString = parcel.readString();
                try {
                    return Algorithm.fromString(readString);
                } catch (AlgorithmParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 19: {
                int end = f5_2.p(parcel);
                String first = null;
                String second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0002') {
                        if (c != '\u0003') {
                            f5_2.o(parcel, header);
                        } else {
                            second = f5_2.d(parcel, header);
                        }
                    } else {
                        first = f5_2.d(parcel, header);
                    }
                }
                f5_2.h(parcel, end);
                return new StringPair(first, second);
            }
            case 20: {
                String readString = parcel.readString();
                try {
                    return ResidentKey.fromString(readString);
                } catch (ResidentKeyParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 21: {
                int end = f5_2.p(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != '\u0001') {
                        f5_2.o(parcel, header);
                    } else {
                        value = f5_2.j(parcel, header);
                    }
                }
                f5_2.h(parcel, end);
                return new BooleanFlag(value);
            }
            case 22: {
                String readString = parcel.readString();
                try {
                    return UserVerification.fromString(readString);
                } catch (UserVerificationParseException e) {
                    throw new RuntimeException(e);
                }
            }
            case 23: {
                int end = f5_2.p(parcel);
                ArrayList counters = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != '\u0001') {
                        f5_2.o(parcel, header);
                    } else {
                        counters = f5_2.g(parcel, header, Counters.CREATOR);
                    }
                }
                f5_2.h(parcel, end);
                return new TypedList(counters);
            }
            case 24: {
                int end = f5_2.p(parcel);
                int number = 0;
                short first = 0;
                short second = 0;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                f5_2.o(parcel, header);
                            } else {
                                f5_2.r(parcel, header, 4);
                                second = (short) parcel.readInt();
                            }
                        } else {
                            f5_2.r(parcel, header, 4);
                            first = (short) parcel.readInt();
                        }
                    } else {
                        number = f5_2.l(parcel, header);
                    }
                }
                f5_2.h(parcel, end);
                return new Counters(number, first, second);
            }
            case 25: {
                int end = f5_2.p(parcel);
                TypedList typedList = null;
                ByteArrayPair byteArrayPair = null;
                BooleanHolder booleanHolder = null;
                DefaultBytesBoolean bytesBoolean = null;
                String str = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            if (c != '\u0003') {
                                if (c != '\u0004') {
                                    if (c != '\u0005') {
                                        f5_2.o(parcel, header);
                                    } else {
                                        str = f5_2.d(parcel, header);
                                    }
                                } else {
                                    bytesBoolean = (DefaultBytesBoolean) f5_2.c(parcel, header, DefaultBytesBoolean.CREATOR);
                                }
                            } else {
                                booleanHolder = (BooleanHolder) f5_2.c(parcel, header, BooleanHolder.CREATOR);
                            }
                        } else {
                            byteArrayPair = (ByteArrayPair) f5_2.c(parcel, header, ByteArrayPair.CREATOR);
                        }
                    } else {
                        typedList = (TypedList) f5_2.c(parcel, header, TypedList.CREATOR);
                    }
                }
                f5_2.h(parcel, end);
                return new ResponseContainer(typedList, byteArrayPair, booleanHolder, bytesBoolean, str);
            }
            case 26: {
                int end = f5_2.p(parcel);
                ExtensionEntry entry = null;
                ExtensionSet extensionSet = null;
                BooleanFlag booleanFlag = null;
                Flag flag = null;
                LongValue longValue = null;
                BoolValue boolValue = null;
                ExtensionFlags extensionFlags = null;
                StringValue stringValue = null;
                BooleanValue booleanValue = null;
                ByteArrayArray byteArrayArray = null;
                StringHolder stringHolder = null;
                ByteKeyData byteKeyData = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    switch ((char) header) {
                        case '\u0002':
                            entry = (ExtensionEntry) f5_2.c(parcel, header, ExtensionEntry.CREATOR);
                            break;
                        case '\u0003':
                            extensionSet = (ExtensionSet) f5_2.c(parcel, header, ExtensionSet.CREATOR);
                            break;
                        case '\u0004':
                            booleanFlag = (BooleanFlag) f5_2.c(parcel, header, BooleanFlag.CREATOR);
                            break;
                        case '\u0005':
                            flag = (Flag) f5_2.c(parcel, header, Flag.CREATOR);
                            break;
                        case '\u0006':
                            longValue = (LongValue) f5_2.c(parcel, header, LongValue.CREATOR);
                            break;
                        case '\u0007':
                            boolValue = (BoolValue) f5_2.c(parcel, header, BoolValue.CREATOR);
                            break;
                        case '\b':
                            extensionFlags = (ExtensionFlags) f5_2.c(parcel, header, ExtensionFlags.CREATOR);
                            break;
                        case '\t':
                            stringValue = (StringValue) f5_2.c(parcel, header, StringValue.CREATOR);
                            break;
                        case '\n':
                            booleanValue = (BooleanValue) f5_2.c(parcel, header, BooleanValue.CREATOR);
                            break;
                        case '\u000b':
                            byteArrayArray = (ByteArrayArray) f5_2.c(parcel, header, ByteArrayArray.CREATOR);
                            break;
                        case '\f':
                            stringHolder = (StringHolder) f5_2.c(parcel, header, StringHolder.CREATOR);
                            break;
                        case '\r':
                            byteKeyData = (ByteKeyData) f5_2.c(parcel, header, ByteKeyData.CREATOR);
                            break;
                        default:
                            f5_2.o(parcel, header);
                            break;
                    }
                }
                f5_2.h(parcel, end);
                return new ExtensionBundle(entry, extensionSet, booleanFlag, flag, longValue, boolValue, extensionFlags, stringValue, booleanValue, byteArrayArray, stringHolder, byteKeyData);
            }
            case 27: {
                int end = f5_2.p(parcel);
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    if (((char) header) != '\u0001') {
                        f5_2.o(parcel, header);
                    } else {
                        value = f5_2.j(parcel, header);
                    }
                }
                f5_2.h(parcel, end);
                return new BooleanHolder(value);
            }
            case 28: {
                int end = f5_2.p(parcel);
                byte[] first = null;
                byte[] second = null;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            f5_2.o(parcel, header);
                        } else {
                            second = f5_2.b(parcel, header);
                        }
                    } else {
                        first = f5_2.b(parcel, header);
                    }
                }
                f5_2.h(parcel, end);
                return new ByteArrayPair(first == null ? null : b0_2.o(first.length, first),
                        second == null ? null : b0_2.o(second.length, second));
            }
            default: {
                int end = f5_2.p(parcel);
                byte[] bytes = null;
                boolean value = false;
                while (parcel.dataPosition() < end) {
                    int header = parcel.readInt();
                    char c = (char) header;
                    if (c != '\u0001') {
                        if (c != '\u0002') {
                            f5_2.o(parcel, header);
                        } else {
                            bytes = f5_2.b(parcel, header);
                        }
                    } else {
                        value = f5_2.j(parcel, header);
                    }
                }
                f5_2.h(parcel, end);
                return new DefaultBytesBoolean(value, bytes == null ? null : b0_2.o(bytes.length, bytes));
            }
        }
    }

    @Override
    public final Object[] newArray(int i) {
        Object[] array;
        switch (this.type) {
            case 0:
                array = new Transport[i];
                break;
            case 1:
                array = new CredentialType[i];
                break;
            case 2:
                array = new Flag[i];
                break;
            case 3:
                array = new LongValue[i];
                break;
            case 4:
                array = new BoolValue[i];
                break;
            case 5:
                array = new BooleanValue[i];
                break;
            case 6:
                array = new StringValue[i];
                break;
            case 7:
                array = new ByteKeyData[i];
                break;
            case 8:
                array = new ByteArrayArray[i];
                break;
            case 9:
                array = new ClientExtensions[i];
                break;
            case 10:
                array = new ResponseBundle[i];
                break;
            case 11:
                array = new BytesList[i];
                break;
            case 12:
                array = new IntegerPair[i];
                break;
            case 13:
                array = new StringTriple[i];
                break;
            case 14:
                array = new ProtocolType[i];
                break;
            case 15:
                array = new Credential[i];
                break;
            case 16:
                array = new Attachment[i];
                break;
            case 17:
                array = new StringHolder[i];
                break;
            case 18:
                array = new Algorithm[i];
                break;
            case 19:
                array = new StringPair[i];
                break;
            case 20:
                array = new ResidentKey[i];
                break;
            case 21:
                array = new BooleanFlag[i];
                break;
            case 22:
                array = new UserVerification[i];
                break;
            case 23:
                array = new TypedList[i];
                break;
            case 24:
                array = new Counters[i];
                break;
            case 25:
                array = new ResponseContainer[i];
                break;
            case 26:
                array = new ExtensionBundle[i];
                break;
            case 27:
                array = new BooleanHolder[i];
                break;
            case 28:
                array = new ByteArrayPair[i];
                break;
            default:
                array = new DefaultBytesBoolean[i];
                break;
        }
        return array;
    }
}
